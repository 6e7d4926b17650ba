/*
 * Shows a full-screen app-open ad in one of two modes, chosen by the EXTRA_IS_ONLINE intent flag:
 * an HTML ad rendered in a WebView from a JSON AdConfig, or a native offline layout filled from
 * JSON OfflineAdData. Both modes share a skip countdown held in secondsRemaining and run by a
 * coroutine. The coroutine is cancelled in onPause and relaunched in onResume, so the count
 * carries on from the value left over. In online mode the page's JavaScript reaches the activity
 * through WebBridge, and the page client starts the countdown through runCountdown. Back presses
 * are consumed, so the ad closes through finish calls from the skip area, the close buttons or the
 * auto-close timer.
 */
package com.obrinex.ads.appopen

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import app.banner.DefaultPosterChromeClient as AdWebChromeClient
import app.ads.handlers.AppOpenAdEvent
import app.ads.handlers.AppOpenWebViewClient
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obrinex.ads.R
import app.ui.widget.setGone as hide
import extensions.loadImage
import app.ui.widget.setVisible as show
import json.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.collections.AdConfig
import mibetec.OfflineAdData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EcoAppOpenAdActivity : AppCompatActivity() {

    /**
     * Seconds left before the skip control appears; it is kept across pause and resume so a
     * relaunched countdown continues from here. It stays at zero unless an AdConfig supplies
     * countdownSeconds.
     */
    var secondsRemaining = INITIAL_VALUE
    /**
     * Copied from the config's autoClose; when true, the activity finishes on its own once the
     * countdown ends.
     */
    private var finishAfterCountdown = false

    private var adConfig: AdConfig? = null
    private lateinit var webview: WebView
    private var onlineContainer: ConstraintLayout? = null
    var topProgressBar: ProgressBar? = null
    var bottomProgressBar: ProgressBar? = null
    internal var countdownText: TextView? = null
    var skipIcon: ImageView? = null
    var countdownJob: Job? = null

    /**
     * Lets onResume tell a real return from the first resume after onCreate, so no second
     * countdown is launched at startup.
     */
    private var wasPaused = false
    var isPageLoaded = false

    /** Set by the page client once it starts the countdown, so it starts only once. */
    var isCountdownStarted = false

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onAppOpenAdsEvent(ecoAppOpenAd: AppOpenAdEvent) {
        throw NullPointerException()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eco_app_open_ad)

        val rootView = findViewById<View>(R.id.main_container)
        // The root is padded by the system-bar insets, and the insets are returned unconsumed so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }

        EventBus.getDefault().register(this)
        onlineContainer = findViewById(R.id.online_container)
        webview = findViewById(R.id.webView)

        // Online mode parses data_res into adConfig; without that extra, adConfig stays null, no
        // page is loaded and the chrome client is not set.
        if (intent.getBooleanExtra("EXTRA_IS_ONLINE", false)) {
            onlineContainer?.hide()
            webview.show()
            if (intent.getStringExtra("data_res") != null) {
                adConfig = JsonParser().fromJson(
                    AdConfig::class.java, intent.getStringExtra("data_res")
                )
            }
            webview.settings.javaScriptEnabled = true
            webview.settings.allowContentAccess = true
            webview.settings.allowFileAccess = true

            // Page scripts reach WebBridge's @JavascriptInterface methods through the global
            // object named android.
            webview.addJavascriptInterface(WebBridge(this), "android")

            if (adConfig != null) {
                webview.webChromeClient = AdWebChromeClient()
            }
            webview.webViewClient = AppOpenWebViewClient(this)

            adConfig?.let { config ->
                secondsRemaining = config.countdownSeconds
                finishAfterCountdown = config.autoClose
                // A null base URL loads the markup without an origin; the !! throws if the
                // config's html is null.
                webview.loadDataWithBaseURL(
                    null, config.html!!, "text/html", "utf-8", null
                )
            }
        } else {
            onlineContainer?.show()
            webview.hide()

            // Offline mode sets up every view and click handler only when a data_offline extra is
            // present; the countdown runs either way.
            findViewById<View>(R.id.top_progress_bar).show()
            if (intent.getStringExtra("data_offline") != null) {
                val adOffline = JsonParser().fromJson(
                    OfflineAdData::class.java, intent.getStringExtra("data_offline")
                )

                findViewById<ImageView>(R.id.bg_offline).loadImage(adOffline.ad.background, null)
                findViewById<ImageView>(R.id.img_preview).loadImage(adOffline.ad.preview, null)
                adOffline.ad.apply {
                    findViewById<AppCompatTextView>(R.id.tv_offline_title).text = title
                    findViewById<AppCompatTextView>(R.id.tv_offline_des).text = description
                    findViewById<AppCompatTextView>(R.id.btn_download).text = buttonText
                }

                findViewById<AppCompatTextView>(R.id.btn_download).setOnClickListener {
                    // A null or empty link makes the tap do nothing instead of starting an
                    // ACTION_VIEW intent with an empty URI.
                    if (adOffline.ad.googlePlayLink.isNullOrEmpty()) return@setOnClickListener
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            adOffline.ad.googlePlayLink.orEmpty().toUri()
                        )
                    )
                }

                // The whole offline container opens the same link as the download button.
                findViewById<ConstraintLayout>(R.id.online_container).setOnClickListener {
                    if (adOffline.ad.googlePlayLink.isNullOrEmpty()) return@setOnClickListener
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            adOffline.ad.googlePlayLink.orEmpty().toUri()
                        )
                    )
                }

                findViewById<AppCompatImageView>(R.id.img_swap).setOnClickListener {
                    finish()
                }
            }
            // secondsRemaining is still zero here, so this countdown reveals the skip icon after
            // one second. It is launched before skipIcon is assigned, but the field is read only
            // after the first delay, when it has been set.
            countdownJob = lifecycleScope.launch {
                countdown()
            }
            findViewById<View>(R.id.bottom_progress_bar).hide()
            findViewById<View>(R.id.skip_close_btn).hide()
        }

        val img = findViewById<ImageView>(R.id.app_icon)
        val cardView = findViewById<CardView>(R.id.icon_cardview)
        val bg = findViewById<ConstraintLayout>(R.id.skip_ad)
        topProgressBar = findViewById(R.id.top_progress_bar)
        bottomProgressBar = findViewById(R.id.bottom_progress_bar)
        countdownText = findViewById(R.id.skip_ad_txt)
        skipIcon = findViewById(R.id.skip_close_btn)

        val cvAppOpenAdsLogo = findViewById<CardView>(R.id.cv_app_open_ads_logo)
        val tvSkipAds = findViewById<TextView>(R.id.tv_skip_ad)
        val tvAppName = findViewById<TextView>(R.id.tv_app_open_name)
        // If the package lookup fails, the icon card is hidden so the header has no empty icon.
        try {
            val appInfo: ApplicationInfo =
                packageManager.getApplicationInfo(packageName, 0)
            val applicationIcon: Drawable = packageManager.getApplicationIcon(packageName)
            Glide.with(this).load(applicationIcon)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(img)
            tvAppName.text = packageManager.getApplicationLabel(appInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            cardView!!.hide()
        }

        // Color.parseColor throws IllegalArgumentException on a malformed value; for example
        // "FF0000" becomes "#FF0000" before parsing.
        intent.getStringExtra("HEX_BG_BUTTON_SKIP_OPEN_APP")?.let { hexSkipOpenApp ->
            // The color may be given with or without a leading '#'
            val colorHex = if (!hexSkipOpenApp.startsWith("#")) "#$hexSkipOpenApp" else hexSkipOpenApp
            // SRC_IN keeps the background drawable's shape and replaces its color with the given
            // one.
            bg.background.setColorFilter(
                PorterDuffColorFilter(Color.parseColor(colorHex), PorterDuff.Mode.SRC_IN)
            )
            cardView.setBackgroundColor(Color.parseColor(colorHex))
        }

        intent.getStringExtra("HEX_BG_NAME_APP_SKIP_OPEN_APP")?.let { hexNameAppSkipOpenApp ->
            tvAppName.setTextColor(Color.parseColor(if (!hexNameAppSkipOpenApp.startsWith("#")) "#$hexNameAppSkipOpenApp" else hexNameAppSkipOpenApp))
        }

        intent.getStringExtra("HEX_BG_TV_SKIP_OPEN_APP")?.let { tvSkipAdsColor ->
            tvSkipAds.setTextColor(Color.parseColor(if (!tvSkipAdsColor.startsWith("#")) "#$tvSkipAdsColor" else tvSkipAdsColor))
        }

        bg.setOnClickListener {
            // The isFinishing check keeps repeated taps from calling finish again.
            if (isFinishing) return@setOnClickListener
            finish()
        }
        onBackPressedDispatcher.addCallback(this, BackPressCallback(true))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the register call in onCreate.
        countdownJob?.cancel()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // The job is nulled so onResume starts a fresh one from the remaining seconds.
        countdownJob?.cancel()
        countdownJob = null
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (wasPaused) {
            wasPaused = false
            countdownJob?.cancel()
            // A countdown cancelled mid-delay restarts with a full one-second wait before its next
            // tick. If it had already finished, its ending runs again, and with auto-close the
            // activity finishes.
            countdownJob = lifecycleScope.launch {
                Log.i("NOVA", "onResume: countdown()")
                countdown()
            }
        }
    }

    /**
     * Each tick waits one second, shows the value, then decrements it. For a start of 3 the label
     * reads 3, 2 and 1 at seconds 1 to 3, the skip icon appears at second 4, and with auto-close
     * the activity finishes at second 5.
     */
    private suspend fun countdown() {
        while (secondsRemaining > 0) {
            delay(1000)
            countdownText?.text = "${getString(R.string.skip_ad)} $secondsRemaining"
            countdownText?.show()
            secondsRemaining--
        }
        // The loop exits at zero after a normal run. A negative start value skips this block, so
        // the skip icon is not shown.
        if (secondsRemaining == 0) {
            delay(1000)
            skipIcon?.show()
            countdownText?.hide()
            if (finishAfterCountdown) {
                delay(1000)
                finish()
            }
        }
    }

    /** The countdown, as the page client starts it once the page is shown. */
    suspend fun runCountdown() = countdown()

    /**
     * JavaScript calls arrive on the WebView's bridge thread, not the main thread, so each method
     * posts its UI work to the main looper.
     */
    class WebBridge(private val activity: EcoAppOpenAdActivity) {

        @JavascriptInterface
        fun aboutAds() {
            Handler(Looper.getMainLooper()).post {
                // Nothing happens when there is no config or it has no aboutAdsUrl.
                activity.adConfig?.aboutAdsUrl?.let { url ->
                    if (activity.isFinishing) return@post
                    activity.startActivity(Intent(
                        Intent.ACTION_VIEW, url.toUri()
                    ))
                }
            }
        }

        @JavascriptInterface
        fun removeAds() {
            Handler(Looper.getMainLooper()).post {
                Log.i("NOVA", "removeAds: ")
            }
        }

        @JavascriptInterface
        fun onInstallButtonClick(googlePlayLink: String) {
            Log.i("NOVA", "onInstallButtonClick: ")
            // The link comes straight from page script and is opened as a browsable ACTION_VIEW
            // intent.
            Handler(Looper.getMainLooper()).post {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, googlePlayLink.toUri()
                    ).addCategory(Intent.CATEGORY_BROWSABLE)
                )
            }
        }

        @JavascriptInterface
        fun onInfoButtonClick() {
        }

        @JavascriptInterface
        fun onCloseButtonClick() {
            Handler(Looper.getMainLooper()).post {
                // Guards against finishing twice when the page fires close more than once.
                if (activity.isFinishing) return@post
                activity.finish()
            }
        }
    }

    /**
     * Registered with the activity as lifecycle owner, so it is active only while the activity is
     * started and is removed when it is destroyed.
     */
    class BackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
        // Back presses are swallowed while the ad is shown
        override fun handleOnBackPressed() {
        }
    }

    companion object {
        /**
         * With this start value, a countdown that has no configured length shows the skip icon
         * after a single one-second wait.
         */
        const val INITIAL_VALUE = 0
    }
}
