/*
 * Moshi maps each JSON key onto the field of the same name. Only timestamp is var, so it can be
 * updated after parsing.
 */
package com.obrinex.androidbase.data.models

import com.squareup.moshi.Json

data class City(

    @Json(name = "countryCode")
    val countryCode: String,

    @Json(name = "countryName")
    val countryName: String,

    @Json(name = "zoneName")
    val zoneName: String,

    @Json(name = "gmtOffset")
    val gmtOffset: Int,

    @Json(name = "timestamp")
    var timestamp: Long
)
