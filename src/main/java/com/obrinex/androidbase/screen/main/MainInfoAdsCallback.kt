package com.obrinex.androidbase.screen.main

import app.ads.AdsBase

/** The ad buttons of the main screen: "remove ads" opens the paywall. */
class MainInfoAdsCallback(private val activity: MainActivity) : AdsBase() {
    override fun reset() {
        activity.openPaywall()
    }
}
