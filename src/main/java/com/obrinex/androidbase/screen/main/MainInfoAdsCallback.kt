package com.obrinex.androidbase.screen.main

import app.ads.AdsBase
import app.policy.InhouseAdsPolicySheet
import util.LinkUtils

/** The ad buttons of the main screen: "remove ads" opens the paywall, install the store link, "about ads" the ads-info sheet. */
class MainInfoAdsCallback(private val activity: MainActivity) : AdsBase() {
    override fun reset() {
        activity.openPaywall()
    }

    override fun onInstallButtonClick(googlePlayLink: String) {
        LinkUtils.openUrl(activity, googlePlayLink)
    }

    override fun aboutAds() {
        val sheet = InhouseAdsPolicySheet()
        sheet.dismissCallback = this
        sheet.show(activity.supportFragmentManager, sheet.sheetTag)
    }
}
