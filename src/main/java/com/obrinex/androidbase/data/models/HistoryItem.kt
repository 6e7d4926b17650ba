/*
 * Pairs an integer view type with an untyped payload, so readers must cast data themselves.
 */
package com.obrinex.androidbase.data.models

data class HistoryItem(
    val viewType: Int,
    val data: Any
)
