package com.obrinex.ads.interstitial

import util.LinkUtils

/** The interstitial page's install button: opens the store link. */
class LinkRunnable(
    private val webInterface: EcoInterstitialAdActivity.InterstitialWebInterface,
    private val kind: Int,
    private val link: String
) : Runnable {
    override fun run() {
        LinkUtils.openUrl(webInterface.activity, link)
    }
}
