package com.obrinex.androidbase.type

// title: string resource id
enum class InputHealthType(val title: Int) {
    /**
     * Weight comes before height, so ordinals and values() follow that order.
     */
    TYPE_WEIGHT(2131886686),
    TYPE_HEIGHT(2131886648),
}
