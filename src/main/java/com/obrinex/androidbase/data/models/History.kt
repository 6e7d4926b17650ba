/*
 * One saved calculation, with its result and time kept as strings. Gson maps the same-named keys,
 * and Serializable allows Java serialization.
 */
package com.obrinex.androidbase.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class History(
    @SerializedName("calculation")
    val calculation: String,

    @SerializedName("result")
    val result: String,

    @SerializedName("time")
    val time: String,
) : Serializable
