/*
 * Serializable unit with id, type, name, symbol and mutable x and y Float values.
 */
package com.obrinex.androidbase.model

import java.io.Serializable

data class UnitModel(
    val id: String,
    val type: String,
    val name: String,
    val symbol: String,
    var x: Float,
    var y: Float
) : Serializable
