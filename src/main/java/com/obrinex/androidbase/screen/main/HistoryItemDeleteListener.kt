package com.obrinex.androidbase.screen.main

import prefs.PrefUtils

/** A history entry's delete icon: removes the entry at that place (oldest first) from the store. */
class HistoryItemDeleteListener(private val fragment: HistoryFragmentNew) : (PrefUtils, Int) -> Unit {
    override fun invoke(prefUtils: PrefUtils, index: Int) {
        fragment.logEvent("HistoryScr_Item_Deleted")
        prefUtils.removeHistoryAt(index)
    }
}
