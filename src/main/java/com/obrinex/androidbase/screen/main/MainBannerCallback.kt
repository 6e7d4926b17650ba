package com.obrinex.androidbase.screen.main

import app.ads2.AdPlatformBridge
import app.banner.BannerAdView
import app.ui.widget.setVisible
import databinding.frBanner

/** The main screen's platform banner listener: when it fails, the house banner "191" shows instead. */
class MainBannerCallback(private val activity: MainActivity) : AdPlatformBridge() {
    override fun getTag(): String = "BannerMain"

    override fun onAdLoadFailed(str: String) {
        super.onAdLoadFailed(str)
        val frame = activity.binding.frBanner
        frame.setVisible()
        val builder = BannerAdView.Builder(activity)
        builder.adId = "191"
        val adView = builder.build()
        adView.setInfoAdsCallback(activity.infoAdsCallback)
        adView.load(frame)
    }
}
