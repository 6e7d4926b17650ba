/*
 * Gson shape of a login reply holding an access token and its expiry, both kept as nullable
 * strings.
 */
package com.obrinex.androidbase.model.theme

import com.google.gson.annotations.SerializedName as JsonKey

class LoginResponse {
    @JsonKey("data")
    var data: Info? = null

    class Info {
        @JsonKey("expires_at")
        var expiresAt: String? = null

        @JsonKey("access_token")
        var accessToken: String? = null
    }
}
