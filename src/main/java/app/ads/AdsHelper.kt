package app.ads

import app.ads.banner.AdBanner

/** Gives the screens their platform banner (also called AdsManager.createBanner, BannerFactory.create). */
object AdsHelper {
    @JvmStatic
    fun getInstance(): AdBanner? = AdBanner()
}
