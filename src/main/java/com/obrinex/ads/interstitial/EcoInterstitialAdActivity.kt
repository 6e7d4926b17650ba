/*
 * A full-screen interstitial ad that waits for a sticky AdListenerHolder on EventBus and then
 * shows the ad one of two ways, chosen by an intent extra. Online ads are HTML loaded into a
 * WebView, with a JavaScript bridge. Offline ads fill a native layout from JSON. onCreate
 * registers on the bus and blocks back, so the ad is left only through the close button. The
 * handler wires the close action, builds the chosen view and removes the sticky event so that it
 * is handled once. onResume aborts the holder's lifecycle handle, and onDestroy unregisters from
 * the bus.
 */
package com.obrinex.ads.interstitial

import app.listeners.ActionClickListener
import com.obrinex.ads.interstitial.DialogRowListener
import app.ads.handlers.SwitchClickListener
import com.obrinex.ads.interstitial.AboutAdsRunnable
import util.ImageUtils
import views.ViewUtils
import app.interstitial.AdClickListener
import app.interstitial.AdListenerHolder
import app.interstitial.BlankVideoPosterChromeClient
import app.interstitial.CloseInterstitialAction
import app.collections.AdConfig
import mibetec.OfflineAdData
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.dispatch.SwitchRunnable
import json.JsonParser
import androidx.appcompat.app.AppCompatActivity as BaseActivity
import com.obrinex.ads.interstitial.LinkRunnable
import com.obrinex.ads.interstitial.RemoveAdsRunnable
import com.obrinex.androidbase.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("SetJavaScriptEnabled")
class EcoInterstitialAdActivity : BaseActivity() {
    private lateinit var webview: WebView
    private var contentLayout: ConstraintLayout? = null
    private var ecoInterstitialAd: AdListenerHolder? = null
    private var adData: AdConfig? = null
    /**
     * Starts as white and is replaced by the online ad's background color when the config supplies
     * one.
     */
    private var backgroundColorHex = "#FFFFFF"

    /** The online ad's config, as the policy button reads it. */
    val ad: AdConfig?
        get() = adData

    /**
     * Exposed to the page's JavaScript under the name "android". Calls arrive off the main thread,
     * so each method posts its work to the main looper.
     */
    class InterstitialWebInterface(
        @JvmField val ecoInterstitialAd: AdListenerHolder?,
        @JvmField val activity: EcoInterstitialAdActivity
    ) {
        @JavascriptInterface
        fun onInstallButtonClick(googlePlayLink: String) {
            Log.i("AdsLog", "onInstallButtonClick: ")
            Handler(Looper.getMainLooper()).post(LinkRunnable(this, 4, googlePlayLink))
        }
        @JavascriptInterface
        fun onInfoButtonClick() {
        }

        @JavascriptInterface
        fun onCloseButtonClick(){
            Handler(Looper.getMainLooper()).post(SwitchRunnable(9, this))
        }
        @JavascriptInterface
        fun aboutAds() {
            Handler(Looper.getMainLooper()).post(AboutAdsRunnable(3, this))
        }

        @JavascriptInterface
        fun removeAds() {
            Handler(Looper.getMainLooper()).post(RemoveAdsRunnable(4, this))
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eco_interstitial)
        // Pads the root view by the system-bar insets so the content sits clear of the status and
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Because the subscriber is sticky, registering delivers an AdListenerHolder that was
        // posted before this activity started.
        EventBus.getDefault().register(this)
        // Back presses are swallowed for as long as this activity lives.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(true))
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onIntersAdsEvent(ecoInterstitialAd: AdListenerHolder) {
        // The close action is set first, so the close button wired at the end of this method can
        // invoke it.
        ecoInterstitialAd.closeAction = CloseInterstitialAction(ecoInterstitialAd,this)

        this.ecoInterstitialAd = ecoInterstitialAd
        webview = findViewById(R.id.web_view_ads_inter)
        contentLayout = findViewById(R.id.container)
        window.statusBarColor = Color.parseColor(backgroundColorHex)
        // The status bar is first themed from the default white, since a luminance above 0.5
        // counts as light; the online branch repeats this after reading the ad's own color.
        val isLightColor = ColorUtils.calculateLuminance(Color.parseColor(backgroundColorHex)) > 0.5
        ViewUtils.setStatusBarTextLight(this, isLightColor)
        if (intent.getBooleanExtra(EXTRA_IS_ONLINE, false)) {
            if (intent.getStringExtra(DATA_RES) != null) {
                // The config is parsed only when the JSON extra is present; otherwise adData stays
                // null and nothing is loaded into the WebView.
                adData = JsonParser().fromJson(AdConfig::class.java, intent.getStringExtra(DATA_RES))
                if (adData?.backgroundColor() != null) backgroundColorHex = adData!!.backgroundColor()!!
            }
            window.statusBarColor = Color.parseColor(backgroundColorHex)
            val isLight = ColorUtils.calculateLuminance(Color.parseColor(backgroundColorHex)) > 0.5
            ViewUtils.setStatusBarTextLight(this, isLight)
            webview.settings.javaScriptEnabled = true
            // The page is loaded from a string, and content and file access are both turned off.
            webview.settings.allowContentAccess = false
            webview.settings.allowFileAccess = false
            webview.addJavascriptInterface(InterstitialWebInterface(this.ecoInterstitialAd,this), "android")
            findViewById<AppCompatImageView>(R.id.iv_ad_choices).setOnClickListener(ActionClickListener(2, this))
            contentLayout?.let { ViewUtils.hide(it) }
            ViewUtils.show(webview)
            if (adData != null) {
                webview.webChromeClient = BlankVideoPosterChromeClient()
            }
            adData?.let {
                // Strips every literal "e.stopPropagation();" from the ad's HTML before loading it
                // with a null base URL, so those handlers no longer stop events from propagating.
                val modifiedHtml = it.html().replace("e.stopPropagation();", "")
                webview.loadDataWithBaseURL(null, modifiedHtml, "text/html", "utf-8", null)
            }
        } else {
            // Offline mode shows the native container and hides the WebView; if the offline extra
            // is missing, the layout stays unfilled.
            contentLayout?.let { ViewUtils.show(it) }
            ViewUtils.hide(webview)
            if (intent.getStringExtra(DATA_OFFLINE) != null) {
                val offData = JsonParser().fromJson(OfflineAdData::class.java, intent.getStringExtra(DATA_OFFLINE))
                ImageUtils.loadImage(findViewById<View>(R.id.ad_icon) as ImageView, offData.adContent.iconUrl(), null)
                ImageUtils.loadImage(findViewById<View>(R.id.ad_main_image) as ImageView, offData.adContent.imageUrl(), null)
                findViewById<AppCompatTextView>(R.id.tvHeader).text = offData.adContent.title()
                findViewById<AppCompatTextView>(R.id.tvTitle).text = offData.adContent.description()
                findViewById<AppCompatTextView>(R.id.tv_cta).text = offData.adContent.buttonText()
                findViewById<AppCompatImageView>(R.id.iv_ad_choices).setOnClickListener(SwitchClickListener(1, this))
                findViewById<AppCompatTextView>(R.id.tv_cta).setOnClickListener(AdClickListener(this, offData))
                // The whole container is also clickable, not just the call-to-action text.
                findViewById<ConstraintLayout>(R.id.container).setOnClickListener(DialogRowListener(this, 1, offData))
            }
        }
        // Uses the holder from this event, whose closeAction was set at the top of the method.
        findViewById<AppCompatImageView>(R.id.close_button_container).setOnClickListener { ecoInterstitialAd.closeAction?.invoke() }
        ecoInterstitialAd.lifecycleHandle?.reset()
        // Removing the sticky event stops a later registration, such as after recreation, from
        // receiving it again.
        EventBus.getDefault().removeStickyEvent(ecoInterstitialAd)
    }

    public override fun onResume() {
        super.onResume()
        // A safe call, because onResume can run before the sticky event has been delivered.
        ecoInterstitialAd?.lifecycleHandle?.abort()
    }

    public override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val EXTRA_IS_ONLINE = "EXTRA_IS_ONLINE"
        const val DATA_RES = "data_res"
        const val DATA_OFFLINE = "data_offline"
    }
}
