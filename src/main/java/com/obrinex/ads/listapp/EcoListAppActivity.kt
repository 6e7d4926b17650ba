/*
 * A screen that lists app ads and is driven by a sticky ListAppAds event from EventBus. When the
 * event arrives, the activity themes the status bar and toolbar from the event's color strings and
 * wires the back, menu and action buttons. It then attaches dismiss and ready listeners to the ads
 * object and asks that object to load into this activity. The event is removed afterwards so that
 * it is handled once. A JavaScript bridge forwards page actions to the main thread.
 */
package com.obrinex.ads.listapp

import app.listeners.ActionClickListener
import app.listeners.TaggedRunnable
import app.ui.widget2.DialogBackListener
import views.ViewUtils
import com.obrinex.ads.listapp.AdReadyListener
import com.obrinex.ads.listapp.DismissListener
import ads.listapp.ListAppAds
import com.obrinex.ads.listapp.ListAppCallback
import com.obrinex.ads.listapp.ListAppBackCallback
import app.collections.AdConfig
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import app.dispatch.DispatchRunnable
import app.dispatch.MenuActionRunnable
import androidx.appcompat.app.AppCompatActivity as BaseActivity
import com.obrinex.androidbase.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("SetJavaScriptEnabled")
class EcoListAppActivity : BaseActivity() {
    var listAppAds: ListAppAds? = null
    var adData: AdConfig? = null
    var progressBar: ProgressBar? = null
    lateinit var webView: WebView

    /**
     * JavaScript bridge whose calls arrive off the main thread, so each method posts a runnable to
     * the main looper. onAdClick and onInstallButtonClick post the same runnable with the same
     * link.
     */
    class ListAppWebInterface(
        @JvmField val activity: EcoListAppActivity?,
        @JvmField val listAppAds: ListAppAds?
    ) {
        @JavascriptInterface
        fun onAdClick(googlePlayLink: String) {
            Log.i("AdsLog", "onAdClick: ")
            Handler(Looper.getMainLooper()).post(DispatchRunnable(this, 3, googlePlayLink))
        }

        @JavascriptInterface
        fun onInstallButtonClick(googlePlayLink: String) {
            Log.i("AdsLog", "onInstallButtonClick: ")
            Handler(Looper.getMainLooper()).post(DispatchRunnable(this, 3, googlePlayLink))
        }

        @JavascriptInterface
        fun onInfoButtonClick() {

        }

        @JavascriptInterface
        fun aboutAds() {
            Handler(Looper.getMainLooper()).post(MenuActionRunnable(5, this))
        }

        @JavascriptInterface
        fun removeAds() {
            Handler(Looper.getMainLooper()).post(TaggedRunnable(4, this))
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eco_list_app)

        // Window insets are handled on the decor view by ListAppCallback.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView, ListAppCallback(this))
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMoreAppAdsEvent(ecoListAppAds: ListAppAds) {
        listAppAds = ecoListAppAds
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. A color
        // such as "#FFFFFF" has luminance 1.0, above 0.5, so it is treated as light.
        val isLightColor = ColorUtils.calculateLuminance(Color.parseColor(ecoListAppAds.primaryColor)) > 0.5
        ViewUtils.setStatusBarTextLight(this, isLightColor)

        // Each view lookup is nullable, so a view missing from the layout is skipped instead of
        // failing.
        findViewById<AppCompatImageView?>(R.id.llMyAdsRoot)?.apply {
            setBackgroundColor(Color.parseColor(ecoListAppAds.primaryColor))
        }

        findViewById<AppCompatImageView?>(R.id.button_action)?.setColorFilter(Color.parseColor(
            ecoListAppAds.textColor
        ))
        findViewById<AppCompatTextView?>(R.id.tvToolbarTitle)?.setTextColor(Color.parseColor(
            ecoListAppAds.textColor
        ))

        findViewById<View?>(R.id.v1)?.backgroundTintList = ColorStateList.valueOf(Color.parseColor(
            ecoListAppAds.borderColor
        ))

        findViewById<AppCompatImageView?>(R.id.ad_choices)?.setColorFilter(Color.parseColor(
            ecoListAppAds.subtitleColor
        ))

        // The back callback is added only once the event arrives; before that, back keeps its
        // default behavior.
        onBackPressedDispatcher.addCallback(this, ListAppBackCallback(this))

        findViewById<View?>(R.id.button_move_back)?.setOnClickListener(DialogBackListener(3, this))
        findViewById<View?>(R.id.button_action)?.setOnClickListener(ActionClickListener(3, this))

        // Both listeners are attached before load is called, so they are in place when loading
        // reports back.
        listAppAds?.let {
            it.onDismiss = DismissListener(this, it)
            it.onAdReady = AdReadyListener(this)
        }

        ecoListAppAds.load(this)
        ecoListAppAds.lifecycleHandle?.reset()
        // Removing the sticky event stops a later registration from receiving it again.
        EventBus.getDefault().removeStickyEvent(ecoListAppAds)
    }

    public override fun onResume() {
        super.onResume()
        // A safe call, because onResume can run before the event has arrived.
        listAppAds?.lifecycleHandle?.abort()

    }

    public override fun onDestroy() {
        // Unregisters before super.onDestroy, so no event is delivered to an activity that is
        // being torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
