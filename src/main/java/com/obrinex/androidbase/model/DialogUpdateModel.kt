/*
 * Gson-mapped update notice whose typeUpdate checks the server's version data against the literal
 * 65 and the stored skipped version code to pick one of three UpdateType values.
 */
package com.obrinex.androidbase.model

import prefs.UpdatePrefs
import com.google.gson.annotations.SerializedName as JsonKey

class DialogUpdateModel {
    @JsonKey("version_name")
    var versionName: String? = null

    @JsonKey("version_code")
    var versionCode = 0

    @JsonKey("is_required")
    var isRequired: Boolean? = null

    @JsonKey("error_versions")
    var errorVersions: List<Int>? = null

    @JsonKey("message")
    var message: List<Message> =
        emptyList()

    class Message {
        @JsonKey("language_code")
        var languageCode: String? = null

        @JsonKey("content")
        var content: String? = null
    }

    val typeUpdate: UpdateType
        get() {
            // Example: versionCode 70, isRequired true and errorVersions [65] give TYPE_REQUIRED,
            // while errorVersions [60] gives TYPE_RECOMMENDED, or TYPE_NONE if 70 is the stored
            // skipped code. A null or false isRequired always gives TYPE_NONE.
            if (65 < versionCode && isRequired == true) {
                if (errorVersions?.contains(65) == true) {
                    return UpdateType.TYPE_REQUIRED
                }
                if (UpdatePrefs.skippedVersionCode.get(0) != versionCode) {
                    return UpdateType.TYPE_RECOMMENDED
                }
            }
            return UpdateType.TYPE_NONE
        }

    enum class UpdateType {
        TYPE_NONE, TYPE_RECOMMENDED, TYPE_REQUIRED
    }
}
