/*
 * Currency with a fixed name and symbol; rate is mutable and defaults to zero.
 */
package com.obrinex.androidbase.model

data class CurrencyModel(
    val name: String,
    val symbol: String,
    var rate: Float = 0.0f
) {

}
