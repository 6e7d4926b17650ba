package com.obrinex.androidbase

import adcache.AdCache
import ads.nativeoffline.AdsManager
import android.app.Activity
import android.os.Bundle
import android.net.NetworkCapabilities
import app.ads.AdsCache
import app.di.BaseApplication
import mibetec.AdLoadListener
import mibetec.EcoOfflineAd
import mibetec.MibeTecConfig
import java.io.File

class CustomApplication : BaseApplication() {
    val interstitialCache by lazy { AdCache() }
    val rewardedCache by lazy { AdCache() }
    var lastLoadTime: Long = 0
    @JvmField var adLoader: AdsManager? = null
    /** The main screen's native ad, loaded while the app runs (the exit dialog reads it as adLoader). */
    var nativeAdManager: AdsManager?
        get() = adLoader
        set(value) {
            adLoader = value
        }

    /** The activity in front (resumed), or null while none is. */
    var currentActivity: Activity? = null
        private set

    companion object {
        const val DEFAULT_FLAG = 0

        /** Interstitials shown in this process. */
        @JvmField
        var counter = 0

        /** When a screen of another version last paused. */
        @JvmField
        var lastPauseTime = 0L
    }

    /**
     * Menu navigation: a loaded interstitial is shown first and the action runs when it closes;
     * otherwise the action runs at once.
     */
    fun showInterMenu(activity: Activity, action: () -> Unit) {
        if (interstitialCache.isLoaded()) {
            counter++
            interstitialCache.show(activity, action)
        } else {
            action()
        }
    }

    fun loadInterAd() = loadInterstitialAd()

    fun loadInterAds() = loadInterstitialAd()

    fun loadInterstitialAd() {
        interstitialCache.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        interstitialCache.tag = "12"

        // Repeated calls start at most one load. Nothing happens while an ad is already held or
        // while state is 1.
        if (!interstitialCache.isLoaded() &&
            interstitialCache.state != 1) {

            interstitialCache.load(this)
        }
    }
    fun loadRewardedAd() {

        rewardedCache.adUnitId = "YOUR_REWARDED_AD_UNIT_ID"
        rewardedCache.tag = "12"

        // Same guard as the interstitial cache, so repeated calls never stack loads.
        if (!rewardedCache.isLoaded()
            && rewardedCache.state != 1) {
            rewardedCache.load(this)
        }
    }


    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {
                if (currentActivity === activity) currentActivity = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        val config = MibeTecConfig()

        val listener = AdLoadListener(config)

        val builder = EcoOfflineAd()
        builder.context = this
        builder.listener = listener

        // Load online when a usable network transport is available
        val cmManager = AdsCache.connectivityManager
        if (cmManager != null) {
            val net = cmManager.activeNetwork
            if (net != null) {
                val netCap = cmManager.getNetworkCapabilities(net)
                if (netCap != null && (netCap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || netCap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || netCap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            || netCap.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
                ) {
                    builder.load(true)
                    // Returning here stops the cached-ad fallback below from also loading when a
                    // transport is present.
                    return
                }
            }
        }

        // Otherwise fall back to the cached ads, if any
        if (AdsCache.adId.isEmpty() ||
            File(AdsCache.cacheDir, AdsCache.adId).exists() == false
        ) {
            // The logger may be absent. In that case nothing is reported, and no ad is loaded
            // either way.
            config.logger?.h("No ads cache")
        } else {
            builder.load(false)
        }
    }

}
