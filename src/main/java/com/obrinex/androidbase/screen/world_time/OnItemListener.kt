package com.obrinex.androidbase.screen.world_time

import android.view.View

/** Row actions of a list screen: a tap, the row's "more" action, and a changed selection. */
interface OnItemListener<T> {
    fun onItemClick(view: View, item: T, position: Int)

    fun onMoreClick(view: View, item: T, position: Int)

    fun onSelected(listItem: List<T>)
}
