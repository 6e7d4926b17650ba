package com.obrinex.ads.listapp

import androidx.activity.OnBackPressedCallback
import com.obrinex.ads.listapp.EcoListAppActivity

/** Back on the list-app screen closes the ad, as its close button does. */
class ListAppBackCallback(private val activity: EcoListAppActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.listAppAds?.listener?.onAdClosed()
        activity.finish()
    }
}
