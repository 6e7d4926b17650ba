/*
 * Fetches a list-app ad over HTTP with a bearer token, then hands the result to a listener and a
 * callback, or reports errors through the listener. load checks adId, then on the IO dispatcher
 * uses the cached token or logs in, and loggedIn passes the new token to runAds; a 401 on the
 * cached-token attempt triggers one login, and a second 401 ends as an error. Results and errors
 * are delivered on the main dispatcher. showAds opens the list screen when a usable network is
 * active, otherwise loads from AdsCache if it holds content, else notifies fallbackListener.
 */
package ads.listapp

import android.content.Context
import android.content.Intent
import android.net.NetworkCapabilities
import app.ads.AdsBase
import app.ads.AdsCache
import app.collections.AdConfig
import app.interstitial.AdListenerHolder
import app.intrinsics.KotlinIntrinsicsKt as FallbackListener
import ads.listener.AdsListHelper
import app.auth.LoginHelper
import app.collections.LoginResponse2
import app.network.AdRequestFactory
import app.utils.AdsUtils
import com.obrinex.ads.listapp.EcoListAppActivity
import org.greenrobot.eventbus.EventBus
import P8.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class ListAppAds {
    /**
     * When empty, load only logs an error and sends no request; otherwise it is passed to
     * getListApp.
     */
    @JvmField var adId: String = ""

    @JvmField var listener: AdsListHelper? = null

    @JvmField var fallbackListener: FallbackListener? = null

    @JvmField var settings: AdsBase? = null

    /**
     * Only forwarded as the last argument of getListApp; runAds itself makes at most one retry
     * after a login.
     */
    @JvmField var maxRetries: Int = 10

    @JvmField var appContext: Context? = null

    @JvmField var adRequest: AdListenerHolder? = null

    /**
     * Hex strings in "#RRGGBB" or "#AARRGGBB" form, as argbToRgba expects; only buttonTextColor,
     * buttonColor, titleColor, backgroundColor and secondaryTextColor are sent by runAds.
     */
    @JvmField var primaryColor = "#0085FF"
    @JvmField var textColor = "#FFFFFF"
    @JvmField var subtitleColor = "#B3FFFFFF"
    @JvmField var borderColor = "#33FFFFFF"
    @JvmField var buttonTextColor = "#FFFFFF"
    @JvmField var buttonColor = "#0085FF"
    @JvmField var titleColor = "#FFFFFF"
    @JvmField var backgroundColor = "#2A3C5D"
    @JvmField var secondaryTextColor = "#64738D"

    @JvmField var onDismiss: a_2<Unit>? = null
    /**
     * Receives the decoded response body on the main dispatcher, right after listener.onAdLoaded.
     */
    @JvmField var onAdReady: ((AdConfig) -> Unit)? = null

    // Converts "#AARRGGBB" or "#RRGGBB" into a CSS "rgba(r, g, b, a)" string.
    fun argbToRgba(argb: String): String {
        // Length alone picks the format; a non-hex pair makes toInt(16) throw
        // NumberFormatException, and any other length throws IllegalArgumentException.
        when (argb.length) {
            9 -> {
                // For "#B3FFFFFF", B3 is 179, and 179 / 255 is about 0.70196, giving "0.702" and
                // "rgba(255, 255, 255, 0.702)"; Locale.US keeps the decimal point a dot.
                val alpha = argb.substring(1, 3).toInt(16).div(255.0).let { "%.3f".format(Locale.US, it) }
                val red = argb.substring(3, 5).toInt(16)
                val green = argb.substring(5, 7).toInt(16)
                val blue = argb.substring(7, 9).toInt(16)

                return "rgba($red, $green, $blue, $alpha)"
            }
            7 -> {
                val red = argb.substring(1, 3).toInt(16)
                val green = argb.substring(3, 5).toInt(16)
                val blue = argb.substring(5, 7).toInt(16)

                // For "#0085FF", 0x85 is 133, giving "rgba(0, 133, 255, 1.0)".
                return "rgba($red, $green, $blue, 1.0)"
            }
            else -> throw IllegalArgumentException("argbToRgba: Invalid color format")
        }
    }

    fun load(context: Context) {
        if (adId.isEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.Main) {
                    listener?.logError("adId is empty")
                }
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                // A cached non-empty token skips straight to the request. A null or empty token
                // logs in first; a failed login ends in the error path.
                AdsCache.getAccessToken()?.let {
                    if (it.isNotEmpty()) {
                        // first = true allows exactly one retry after a new login on a 401.
                        runAds(context, it, true)
                        return@launch
                    }
                }
                LoginHelper.login {
                    loggedIn(context, it)
                }
            }
        }
    }

    fun showAds(context: Context) {
        // Any failed step (no access, null manager, no active network, null capabilities, or none
        // of the four transports) falls through to the cached path below.
        if (AdsUtils.canAccessNetwork(context)) {
            val manager = AdsCache.connectivityManager
            if (manager != null) {
                val activeNetwork = manager.activeNetwork
                if (activeNetwork != null) {
                    val capabilities = manager.getNetworkCapabilities(activeNetwork)
                    if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
                    ) {
                        // A sticky event stays posted, so the screen started next can still
                        // receive this instance when it registers later; FLAG_ACTIVITY_NEW_TASK
                        // lets a non-Activity context start it.
                        EventBus.getDefault().postSticky(this)
                        val intent = Intent(context, EcoListAppActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                        return
                    }
                }
            }
        }
        if (AdsCache.isCached()) {
            // Nothing happens on this path when appContext is null.
            appContext?.let { ctx ->
                val request = AdListenerHolder().apply {
                    this.context = ctx
                    this.adId = ""
                }

                // Kept on the instance so the request stays reachable while AdsCache loads.
                adRequest = request

                settings?.let {
                    request.settings = it
                }

                val cb = LoadCallback(this@ListAppAds, request, ctx)
                request.context?.let { AdsCache.loadAds(it, cb) }
            }
        } else {
            // Reached when the network check fails and the cache holds nothing.
            fallbackListener?.setCallbackName("Not support WebView")
        }
    }

    /**
     * first is true for a cached-token attempt and false after a login, which limits the 401
     * handling to one new login.
     */
    suspend fun runAds(context: Context, tokenKey: String, first: Boolean) {
        try {
            val resp = AdRequestFactory.create("").getListApp(
                "Bearer $tokenKey",
                adId,
                buttonTextColor,
                buttonColor,
                titleColor,
                backgroundColor,
                secondaryTextColor,
                maxRetries,
            )
            val code = resp.code()
            // A 200 with a body calls onAdLoaded and then onAdReady; a 200 with a null body only
            // logs "Response null".
            when (code) {
                200 -> {
                    val bean = resp.body()
                    if (bean != null) {
                        withContext(Dispatchers.Main) {
                            listener?.onAdLoaded(this@ListAppAds)
                            onAdReady?.invoke(bean)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            listener?.logError("Response null")
                        }
                    }
                }
                401 -> {
                    // Only the first unauthorized attempt goes through the login flow again.
                    if (first) {
                        LoginHelper.login {
                            loggedIn(context, it)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            listener?.logError("Login failure")
                        }
                    }
                }
                else -> {
                    withContext(Dispatchers.Main) {
                        val body = resp.errorBody()?.string()
                        // For a 500 with body "busy", this logs "Error code: 500, busy"; a missing
                        // error body leaves the text after the comma empty.
                        listener?.logError("Error code: $code, ${body ?: ""}")
                    }
                }
            }
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) {
                // Exceptions from the request or response handling are reported by their message.
                listener?.logError("Error: ${e.message}")
            }
        }
    }

    /** After a login: the list is asked for with the new token, or the failure is reported. */
    private suspend fun loggedIn(context: Context, response: LoginResponse2?) {
        if (response != null) {
            // Passing false makes a further 401 log "Login failure" instead of starting another
            // login.
            runAds(context, response.accessToken(), false)
        } else {
            withContext(Dispatchers.Main) {
                listener?.logError("Login failure")
            }
        }
    }

    /** The list's lifecycle handle, under the name the list-app screen uses. */
    val lifecycleHandle: FallbackListener?
        get() = fallbackListener

    /** Runs when the list asks to show the latest apps (the other version's AboutFragment sets it). */
    @JvmField var readLatestCallback: callback.ReadLatestCallback? = null

    companion object {
        /** Static form of argbToRgba, as the settings screen calls it. */
        @JvmStatic
        fun resolveColor(ads: ListAppAds, argb: String): String = ads.argbToRgba(argb)
    }
}
