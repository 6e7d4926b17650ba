/*
 * Gson model for a rates payload: a map from string keys to float rates, plus base-currency and
 * last-update text.
 */
package com.obrinex.androidbase.model.currency

import com.google.gson.annotations.SerializedName

class CurrencyResponse {
    @SerializedName("rates")
    var rates: MutableMap<String, Float>? = null

    @SerializedName("base_currency")
    var baseCurrency: String = ""

    @SerializedName("last_update_at")
    var lastUpdateAt: String = ""
}
