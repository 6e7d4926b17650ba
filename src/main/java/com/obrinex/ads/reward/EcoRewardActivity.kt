/*
 * Hosts the reward ad screen. It pads its root view for the system bars, creates a ConfirmDialog,
 * keeps itself in a weak static reference and subscribes to sticky EcoRewardedAds events on the
 * main thread. RewardJsBridge reaches the activity only through that reference. Its close call
 * therefore finishes the most recently created instance that is still alive.
 */
package com.obrinex.ads.reward

import util.LinkUtils

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import java.lang.ref.WeakReference

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.obrinex.ads.R

import historyui.ConfirmDialog
import historyui.EcoRewardedAds

import androidx.appcompat.app.AppCompatActivity as d_2

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EcoRewardActivity : d_2() {

    var adController: ConfirmDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eco_reward)

        // Top and bottom padding follow the system bar insets. The insets are returned unconsumed,
        // so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }

        adController = ConfirmDialog(this, false)
        shownActivity = WeakReference(this)

        // Because the subscription is sticky, registering at once delivers the last posted
        // EcoRewardedAds, if there is one.
        EventBus.getDefault().register(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onERewardAdsEvent(ecoRewardedAds: EcoRewardedAds) {
        throw NullPointerException()
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The reference is cleared only while it still points at this instance, so destroying an
        // older instance does not drop a newer one.
        if (shownActivity?.get() === this) shownActivity = null
    }

    class RewardJsBridge() {
        @JavascriptInterface
        fun onCloseButtonClick() {
            // JavaScript interface methods are called off the main thread, so finish is posted to
            // the main looper.
            Handler(Looper.getMainLooper()).post {
               shownActivity?.get()?.finish()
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
        @JavascriptInterface
        fun onShowButtonClose(){

        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        private var shownActivity: WeakReference<EcoRewardActivity>? = null
    }
}
