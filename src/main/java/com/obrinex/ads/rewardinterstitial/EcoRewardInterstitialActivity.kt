/*
 * Runs the same flow as the reward screen, but for reward interstitials. onCreate applies system
 * bar padding, builds a ConfirmDialog with true as its second argument, subscribes to sticky
 * EcoRewardInterstitialAds events and stores itself in the static current field. The nested
 * JavaScript bridge closes the screen by finishing current. It therefore acts only while an
 * instance has been created and not yet destroyed.
 */
package com.obrinex.ads.rewardinterstitial

import util.LinkUtils

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.obrinex.ads.R

import interstitialads.EcoRewardInterstitialAds

import historyui.ConfirmDialog

import androidx.appcompat.app.AppCompatActivity as d_2

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EcoRewardInterstitialActivity : d_2() {

    var adController: ConfirmDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eco_reward_interstitial)

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }

        adController = ConfirmDialog(this, true)

        EventBus.getDefault().register(this)
        // This is a strong static reference, set after registering and released in onDestroy. The
        // bridge sees null before any onCreate and after the last instance is destroyed.
        current = this

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onERewardAdsEvent(ecoRewardInterstitialAds: EcoRewardInterstitialAds) {
        throw NullPointerException()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The identity check keeps a newer instance's reference when an older instance is
        // destroyed after it.
        if (current === this) current = null

    }


    class RewardInterstitialJsBridge() {
        @JavascriptInterface
        fun onShowButtonClose() {
            throw NullPointerException()
        }

        @JavascriptInterface
        fun onCloseButtonClick() {
            // Posted to the main looper because JavaScript interface calls arrive on a WebView
            // background thread, and Activity.finish belongs on the main thread.
            Handler(Looper.getMainLooper()).post {
                current?.finish()
            }
        }

        @JavascriptInterface
        fun onInstallButtonClick(googlePlayLink: String) {
            Log.i("KESTREL", "onInstallButtonClick: ")
            LinkUtils.openUrl(null, googlePlayLink)
        }

        @JavascriptInterface
        fun aboutAds() {
            LinkUtils.openUrl(null, "https://policy.sample-studio.example/inhouse-ads")
        }

        @JavascriptInterface
        fun removeAds() {

        }
        @JavascriptInterface
        fun onInfoButtonClick() {

        }

        }

    companion object {
        const val DEFAULT_VALUE = 0
        private var current: EcoRewardInterstitialActivity? = null
    }
}
