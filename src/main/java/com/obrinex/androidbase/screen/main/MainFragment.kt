package com.obrinex.androidbase.screen.main

import androidx.fragment.app.Fragment

/**
 * The other version's main tab host, as its tab fragments reach it (they look for it among their
 * parents). This version has no such host: its main screen is MainActivity, so nothing extends it.
 */
abstract class MainFragment : Fragment() {
    /** Hides the host's ads once the user is premium. */
    abstract fun hideAds()

    /** Shows the tab at index. */
    abstract fun selectTab(index: Int)
}
