/*
 * Gson shape of a paged image list carrying each image's id, apply value, name and URL. per_page
 * and page map to strings while total maps to an Int, and absent keys stay null.
 */
package com.obrinex.androidbase.model.theme

import com.google.gson.annotations.SerializedName as JsonKey

class ImageResponse {
    @JsonKey("total")
    var total: Int? = null

    @JsonKey("per_page")
    var perPage: String? = null

    @JsonKey("page")
    var page: String? = null

    @JsonKey("data")
    var data: List<Image>? = null

    class Image {
        @JsonKey("id")
        var id: Int? = null

        @JsonKey("apply")
        var apply: Int? = null

        @JsonKey("name")
        var name: String? = null

        @JsonKey("url")
        var url: String? = null
    }
}
