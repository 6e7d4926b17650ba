/*
 * Gson model holding the access_token value, which stays null when the JSON omits it.
 */
package com.obrinex.androidbase.model.currency

import com.google.gson.annotations.SerializedName

class LoginResponse {
    @SerializedName("access_token")
    var accessToken: String? = null
}
