package com.obrinex.ads.interstitial

/** The interstitial page's "remove ads" link: hands over to the ad's settings (the paywall). */
class RemoveAdsRunnable(
    private val kind: Int,
    private val webInterface: EcoInterstitialAdActivity.InterstitialWebInterface
) : Runnable {
    override fun run() {
        webInterface.ecoInterstitialAd?.settings?.reset()
    }
}
