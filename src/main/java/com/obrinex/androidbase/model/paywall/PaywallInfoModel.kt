/*
 * Gson model for paywall settings: a concept number and two ids, which keep their 0 and empty
 * defaults when the JSON lacks them; toString prints all three.
 */
package com.obrinex.androidbase.model.paywall

import com.google.gson.annotations.SerializedName

class PaywallInfoModel {
    @SerializedName("concept")
    var concept = 0

    @SerializedName("id_sub")
    var idSub = ""

    @SerializedName("id_iap")
    var idIap = ""
    override fun toString(): String {
        return "PaywallInfoModel(concept=$concept, idSub=$idSub, idIap=$idIap)"
    }
}
