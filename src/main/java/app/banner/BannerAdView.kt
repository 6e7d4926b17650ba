/*
 * Shows a banner ad in a FrameLayout that holds an inflated layout with a WebView for server-sent
 * HTML and a fallback panel for a cached offline ad. Builder.build creates the view and registers
 * a lifecycle observer. load reads a token from AdsCache, logging in when there is none, and
 * loadAds requests the ad on an IO coroutine and renders it on the main thread. Failures go to
 * onLoadFailed, which fills the fallback panel from AdsCache when something is cached. After a
 * successful load, scheduleRefresh counts seconds up to maxCount and calls load again, while
 * canLoad stops a second load from starting during a running one.
 */
package app.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver as e_2
import androidx.lifecycle.lifecycleScope
import app.activity.ActivityBase
import app.ads.AdsBase
import app.ads.AdsCache
import app.auth.LoginHelper as AdsLogin
import app.collections.AdConfig
import app.network.AdRequestFactory
import app.ui.widget.setGone as hide
import extensions.loadImage as load
import app.ui.widget.setVisible as show
import mibetec.OfflineAdData
import mibetec.OfflineAdCallback as b2_2
import com.obrinex.androidbase.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

class BannerAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    lateinit var adId: String
    var view: View? = null
    lateinit var webView: WebView
    /**
     * Gate for load: build sets it true, load clears it before a request starts, and every branch
     * of loadAds sets it back, so a load call that overlaps a running request, such as a refresh
     * tick, returns at once.
     */
    var canLoad = false

    /** Set when the ad server login gave no answer (loginAndLoadAds). */
    var loginFailed = false
    /**
     * Config from the last 200 response; loadAds takes the page HTML from it.
     */
    var adData: AdConfig? = null
    var container: ViewGroup? = null
    /**
     * Seconds counted since the last successful load; scheduleRefresh reloads once this equals
     * maxCount, and maxCount stays 0 until an ad has loaded, which the lifecycle observer checks
     * before resuming the countdown.
     */
    var currentCount: Int = 0
    var maxCount: Int = 0
    /**
     * Kept so that release and onPause can cancel the running coroutines.
     */
    var loadJob: Job? = null
    var refreshJob: Job? = null
    private var infoAdsCallback: AdsBase? = null

    /**
     * Called from the observer's onDestroy; it destroys the WebView and stops any pending load or
     * refresh.
     */
    fun release() {
        webView.destroy()
        refreshJob?.cancel()
        loadJob?.cancel()
    }

    fun load(viewGroup: ViewGroup) {
        this.container = viewGroup

        // An empty id skips the request and goes straight to the offline fallback, leaving canLoad
        // untouched.
        if (adId.isEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                onLoadFailed("adId is empty")
            }
            return
        }

        if (!canLoad) return
        canLoad = false

        // Runs on the IO dispatcher; with a cached token the request is tried with retry allowed,
        // so a 401 can still lead to one login.
        val loadClosure: suspend () -> Unit = {
            val token = AdsCache.getAccessToken()

            if (token.isNullOrEmpty()) {
                loginAndLoadAds(viewGroup)
            } else {
                loadAds(token = token, container = viewGroup, retry = true)
            }
        }
        val activity = context
        if (activity != null) {
            // For an AppCompatActivity the job belongs to its lifecycleScope and ends when the
            // activity is destroyed; for other contexts only loadJob.cancel stops it.
            loadJob = if (activity is AppCompatActivity) {
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    loadClosure()
                }
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    loadClosure()
                }
            }
        }
    }

    // Logs in first, then loads again without a further login retry
    private suspend fun loginAndLoadAds(container: ViewGroup) {
        AdsLogin.login {
            // The token is read again after login; if it is still missing, orEmpty sends an empty
            // bearer token.
            loadAds(AdsCache.getAccessToken().orEmpty(), container, false)
        }
    }

    /**
     * Acts on the HTTP status: 200 renders the ad, 401 logs in once when retry is true, and any
     * other code or a thrown error goes to onLoadFailed. Example: a stale token gives 401 with
     * retry true, then a login, then a second request with retry false, whose own 401 ends in
     * "Login failure" rather than another login.
     */
    internal suspend fun loadAds(token: String, container: ViewGroup, retry: Boolean) {
        try {
            val requester = AdRequestFactory.create("")
            val response = requester.requestAd("Bearer $token", adId)
            when (response.code()) {
                200 -> {
                    canLoad = true
                    withContext(Dispatchers.Main) {
                        response.body()?.let { data ->
                            adData = data

                            // Assigning the params back, instead of only changing them, makes the
                            // WebView lay out again at the container's current height.
                            webView.layoutParams = webView.layoutParams.also { lp ->
                                lp.height = container.height
                            }

                            // Registered under the name android, so the ad page calls
                            // window.android.removeAds() and the like; adding it before the page
                            // loads makes it visible to that page.
                            webView.addJavascriptInterface(
                                JsBridge(context, infoAdsCallback),
                                "android"
                            )

                            if (adData != null) {
                                webView.webChromeClient = DefaultPosterChromeClient()
                            }

                            adData?.let { config ->
                                val htmlContent = config.html()!!
                                webView.loadDataWithBaseURL(
                                    null,
                                    htmlContent,
                                    "text/html",
                                    "utf-8",
                                    null
                                )
                            }

                            val vgFallback = view!!.findViewById<View>(R.id.vg_fallback)

                            vgFallback.hide()
                            webView.show()

                            // Removing the container's earlier children, including an earlier copy
                            // of this banner, keeps the banner in it only once.
                            container.removeAllViews()
                            container.addView(this@BannerAdView)

                            // schedule refresh
                            maxCount = data.maxCount()
                            // The count is reset and any running countdown is cancelled before a
                            // new one starts, so one refresh chain runs per banner.
                            currentCount = 0
                            refreshJob?.cancel()
                            scheduleRefresh(container)
                        } ?: onLoadFailed("Response null")
                    }
                }
                401 -> {
                    canLoad = true
                    if(retry){
                        loginAndLoadAds(container)
                    } else {
                        onLoadFailed("Login failure")
                    }
                }
                else -> {
                    canLoad = true
                    val code = response.code()
                    // A missing error body adds nothing after the code.
                    val errBody = response.errorBody()?.string() ?: ""
                    val message = "Error code: $code, $errBody"
                    onLoadFailed(message)
                }
            }
        } catch (t: Throwable) {
            // Restoring canLoad here lets the next refresh or load call try again after an
            // exception.
            canLoad = true
            onLoadFailed(t.message ?: "")
        }
    }

    /**
     * Shows a cached offline ad in the fallback panel in place of the WebView; when AdsCache holds
     * nothing, the container stays as it was. The message is neither shown nor logged.
     */
    internal suspend fun onLoadFailed(message: String) {
        withContext(Dispatchers.Main) {
            if (AdsCache.isCached()) {
                context?.let { ctx ->
                    AdsCache.loadAds(ctx, object : b2_2() {
                        // An error from the cache load leaves the banner unchanged.
                        override fun h(error: String) {
                        }

                        override fun i(data: OfflineAdData) {
                            val ad = data.content
                            val title = ad.title()
                            val description = ad.description()
                            val imgUrl = ad.imageUrl()
                            val gpLink = ad.gpLink()

                            webView.hide()

                            val vgFallback = view!!.findViewById<View>(R.id.vg_fallback)

                            vgFallback.show()
                            // Tapping the panel passes the cached ad's gpLink to the callback.
                            view!!.findViewById<RelativeLayout>(R.id.vg_fallback).setOnClickListener {
                                infoAdsCallback?.onInstallButtonClick(data.content.gpLink())
                            }

                            view!!.findViewById<ImageView>(R.id.iv_icon).load(imgUrl, null)
                            view!!.findViewById<AppCompatTextView>(R.id.tv_title).text = title
                            view!!.findViewById<AppCompatTextView>(R.id.tv_install).text = gpLink
                            view!!.findViewById<AppCompatTextView>(R.id.tv_description).text = description

                            container?.removeAllViews()
                            container?.addView(this@BannerAdView)

                            // Records in AdsCache that the cached ad was shown.
                            AdsCache.setShowed(true)

                            view!!.findViewById<AppCompatImageView>(R.id.iv_info).setOnClickListener {
                                infoAdsCallback?.aboutAds()
                            }

                            view!!.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
                                infoAdsCallback?.removeAds()
                            }

                            // Both text views forward taps to the panel, so they act like a tap on
                            // the ad itself.
                            view!!.findViewById<AppCompatTextView>(2131362971).setOnClickListener {
                                view!!.findViewById<View>(R.id.vg_fallback).performClick()
                            }

                            view!!.findViewById<AppCompatTextView>(2131362975).setOnClickListener {
                                view!!.findViewById<View>(R.id.vg_fallback).performClick()
                            }
                        }
                    })
                }
            }
        }
    }

    // Ticks once per second; reloads the ad after maxCount ticks
    fun scheduleRefresh(container: ViewGroup) {
        // Each tick launches the next one, and refreshJob always holds the newest. Example:
        // maxCount 30 gives ticks that raise currentCount from 0 to 30, then on the 31st tick it
        // is reset and load runs, about 31 seconds after the ad appeared; maxCount 0 reloads after
        // one second.
        refreshJob = CoroutineScope(Dispatchers.Main).launch {
            delay(1.seconds)
            if (!isActive) return@launch

            if (maxCount != currentCount) {
                currentCount += 1
                scheduleRefresh(container)
            } else {
                currentCount = 0
                load(container)
            }
        }
    }

    /**
     * JsBridge captures the callback when an ad loads, so a later change reaches the page only
     * after the next successful load; the fallback listeners read this field when tapped.
     */
    fun setInfoAdsCallback(infoAdsCallback: AdsBase) {
        this.infoAdsCallback = infoAdsCallback
    }

    /**
     * JavaScript calls arrive on a WebView background thread, so each method posts to the main
     * looper before calling the callback; with a null callback the calls do nothing.
     */
    class JsBridge(val context: Context, val callback: AdsBase?) {
        @JavascriptInterface
        fun removeAds() {
            Handler(Looper.getMainLooper()).post {
                callback?.removeAds()
            }
        }

        @JavascriptInterface
        fun onInstallButtonClick(googlePlayLink: String) {
            Log.i("ZENTA", "onInstallButtonClick: ")
            Handler(Looper.getMainLooper()).post {
                callback?.onInstallButtonClick(googlePlayLink)
            }
        }

        @JavascriptInterface
        fun aboutAds() {
            Handler(Looper.getMainLooper()).post {
                callback?.aboutAds()
            }
        }

        @JavascriptInterface
        fun onCloseButtonClick() {
        }

        @JavascriptInterface
        fun onInfoButtonClick() {
        }
    }

    private class AdLifecycleObserver(private val banner: BannerAdView) : e_2 {
        /**
         * The countdown is restarted only once an ad has loaded, and currentCount is not reset, so
         * it continues from the tick where onPause stopped it.
         */
        override fun onResume(owner: LifecycleOwner) {
            if (banner.maxCount > 0) {
                banner.refreshJob?.cancel()
                banner.container?.let { cnt -> banner.scheduleRefresh(cnt) }
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            banner.refreshJob?.cancel()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            banner.release()
        }
    }

    /**
     * Creates the banner for an activity and ties its refresh and release to that activity's
     * lifecycle.
     */
    data class Builder(val activity: ActivityBase<*>) {
        @JvmField var adId: String = ""

        fun build(): BannerAdView {
            val ctx: Context = activity

            val view = BannerAdView(ctx, attrs = null).apply {
                this@apply.adId = ""
                // Inflate layout and wire views
                this@apply.view = View.inflate(ctx, R.layout.item_responsive_ad, null)
                // Lets the first load call go ahead.
                canLoad = true

                // Configure internal WebView
                val wv = this@apply.view!!.findViewById<WebView>(R.id.wv_poster)
                this@apply.webView = wv
                wv.settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    allowContentAccess = false
                    allowFileAccess = false
                }

                // Attach the inflated content as a child of this FrameLayout container
                this@apply.addView(this@apply.view)
                // An adId never set on the builder stays empty here, which sends load straight to
                // the offline fallback.
                this@apply.adId = this@Builder.adId
            }

            activity.lifecycle?.addObserver(BannerAdView.AdLifecycleObserver(view))

            return view
        }
    }

    companion object {
        /** Kind of the banner's click actions that take no payload. */
        const val placeholder = 0
    }
}
