/*
 * Pairs a mutable count with a timestamp that defaults to the creation time in epoch milliseconds.
 */
package com.obrinex.androidbase.model.paywall

data class PaywallCountModel(
    val date: Long = System.currentTimeMillis(),
    var count: Int= 0
)
