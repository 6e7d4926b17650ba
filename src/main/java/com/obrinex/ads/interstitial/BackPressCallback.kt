/*
 * An enabled back callback that consumes the back press and does nothing, so back is ignored.
 */
package com.obrinex.ads.interstitial

import androidx.activity.OnBackPressedCallback

class BackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        // do nothing
    }
}
