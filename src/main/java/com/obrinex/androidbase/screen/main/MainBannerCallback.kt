package com.obrinex.androidbase.screen.main

import app.ads2.AdPlatformBridge

/** The main screen's platform banner listener: a failed banner is only logged. */
class MainBannerCallback(private val activity: MainActivity) : AdPlatformBridge() {
    override fun getTag(): String = "BannerMain"
}
