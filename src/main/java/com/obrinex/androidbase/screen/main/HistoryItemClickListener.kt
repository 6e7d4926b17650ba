package com.obrinex.androidbase.screen.main

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

/** A history entry tapped: hands its text back as the fragment result "history" and leaves the list. */
class HistoryItemClickListener(private val fragment: HistoryFragmentNew) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.logEvent("HistoryScr_Item_Clicked")
        fragment.setFragmentResult("history", bundleOf("history" to text))
        fragment.back()
    }
}
