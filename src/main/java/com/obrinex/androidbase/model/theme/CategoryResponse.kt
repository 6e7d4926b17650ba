/*
 * Gson shape of a paged category list in which every field is nullable, so keys missing from the
 * JSON stay null.
 */
package com.obrinex.androidbase.model.theme

import com.google.gson.annotations.SerializedName as JsonKey

class CategoryResponse {
    @JsonKey("total")
    var total: Int? = null

    @JsonKey("data")
    var data: List<Category>? = null

    class Category {
        @JsonKey("id")
        var id: Int? = null

        @JsonKey("name")
        var name: String? = null
    }
}
