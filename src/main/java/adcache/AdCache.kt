package adcache

import ads.AdListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import app.ads.AdCallback
import app.ads.AdsCache
import app.auth.LoginHelper
import app.collections.AdConfig
import app.interstitial.AdListenerHolder
import app.intrinsics.KotlinIntrinsicsKt
import app.network.AdRequestFactory
import com.google.gson.Gson
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * One in-house full-screen ad (the interstitial) the app preloads from its ad server and shows
 * later: show posts the ad's holder on EventBus and starts EcoInterstitialAdActivity, which tells
 * the holder when the ad is set up and when it closes. tag is the ad's id on the server.
 */
class AdCache {
    var adUnitId: String = ""
    var tag: String = ""

    /** 0 idle, 1 loading, 2 loaded, 3 failed. */
    @JvmField
    var state: Int = STATE_IDLE

    @JvmField
    var listener: AdCallback? = null

    @JvmField
    var listenerHolder: AdListenerHolder? = null

    private var adConfig: AdConfig? = null
    private var onClosed: (() -> Unit)? = null

    fun isLoaded(): Boolean = state == STATE_LOADED

    fun load(context: Context) {
        state = STATE_LOADING
        val appContext = context.applicationContext
        CoroutineScope(Dispatchers.IO).launch {
            val token = AdsCache.getAccessToken()
            if (token.isNullOrEmpty()) {
                LoginHelper.login { request(appContext, it?.accessToken(), false) }
            } else {
                request(appContext, token, true)
            }
        }
    }

    /** A 401 on a stored token logs in once and asks again. */
    private suspend fun request(context: Context, token: String?, retry: Boolean) {
        var config: AdConfig? = null
        var error = "Login response null"
        if (token != null) {
            try {
                val response = AdRequestFactory.create(tag).requestAd("Bearer $token", tag)
                if (response.code() == 401 && retry) {
                    LoginHelper.login { request(context, it?.accessToken(), false) }
                    return
                }
                config = response.body()
                error = "Error code: ${response.code()}"
            } catch (e: Throwable) {
                error = e.message ?: ""
            }
        }
        withContext(Dispatchers.Main) {
            if (config == null) {
                Log.d("AdCache", "load $tag failed: $error")
                state = STATE_FAILED
            } else {
                adConfig = config
                listenerHolder = AdListenerHolder().apply {
                    this.context = context
                    this.adId = tag
                    this.listener = CloseListener(this@AdCache)
                    this.listeners = CloseHandle(this@AdCache)
                    this.lifecycleHandle = ShownHandle(this@AdCache)
                    this.settings = PaywallSettings(this@AdCache)
                }
                state = STATE_LOADED
            }
        }
    }

    fun show(activity: Activity) {
        val holder = listenerHolder
        if (!isLoaded() || holder == null) {
            takeListener()?.onAdFailedToShow("Ad not loaded")
            return
        }
        // The ad is used up once shown; the next load fetches a new one.
        state = STATE_IDLE
        EventBus.getDefault().postSticky(holder)
        val intent = Intent(activity, EcoInterstitialAdActivity::class.java)
            .putExtra(EcoInterstitialAdActivity.EXTRA_IS_ONLINE, true)
            .putExtra(EcoInterstitialAdActivity.DATA_RES, Gson().toJson(adConfig))
        activity.startActivity(intent)
    }

    /** Shows the ad, then runs onClosed; without an ad onClosed runs at once. */
    fun show(activity: Activity, onClosed: () -> Unit) {
        if (!isLoaded()) {
            show(activity)
            onClosed()
            return
        }
        this.onClosed = onClosed
        show(activity)
    }

    /** Each listener hears one show. */
    private fun takeListener(): AdCallback? = listener.also { listener = null }

    private fun closed() {
        listenerHolder = null
        takeListener()?.onAdDismissed()
        onClosed.also { onClosed = null }?.invoke()
    }

    /** The page's own close button. */
    private class CloseListener(private val cache: AdCache) : AdListener() {
        override fun onAdClosed() = cache.closed()
    }

    /** The screen's ✕ (its close action clears the holder's listeners). */
    private class CloseHandle(private val cache: AdCache) : KotlinIntrinsicsKt() {
        override fun clearListeners() = cache.closed()
    }

    /** The screen resets the handle once the ad is set up on it. */
    private class ShownHandle(private val cache: AdCache) : KotlinIntrinsicsKt() {
        override fun reset() {
            cache.listener?.onAdShowed()
        }
    }

    /** The ad's "remove ads" link. */
    private class PaywallSettings(private val cache: AdCache) : app.ads.AdsBase() {
        override fun reset() {
            cache.listener?.openPaywall()
        }
    }

    companion object {
        const val STATE_IDLE = 0
        const val STATE_LOADING = 1
        const val STATE_LOADED = 2
        const val STATE_FAILED = 3
    }
}
