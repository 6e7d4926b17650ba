/*
 * Wraps a list of unit choices, each flagged by isInput as input or not.
 */
package com.obrinex.androidbase.model

data class ListUnitChooseCacheModel(
    val list: List<UnitChooseCacheModel>
) {
    data class UnitChooseCacheModel(
        val model: UnitModel,
        val isInput: Boolean
    )
}
