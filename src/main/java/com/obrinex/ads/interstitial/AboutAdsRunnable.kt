package com.obrinex.ads.interstitial

import util.LinkUtils

/** The interstitial page's "about ads" link: opens the in-house ads policy. */
class AboutAdsRunnable(
    private val kind: Int,
    private val webInterface: EcoInterstitialAdActivity.InterstitialWebInterface
) : Runnable {
    override fun run() {
        LinkUtils.openUrl(webInterface.activity, "https://policy.vendor.example/inhouse-ads")
    }
}
