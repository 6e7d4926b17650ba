/*
 * Pairs one date string with a list of History entries.
 */
package com.obrinex.androidbase.data.models

data class GroupedHistory(
    val date: String,
    val items: List<History>
)
