/*
 * Set the public properties before calling load or loadCached; load takes the bearer token from
 * AdsCache or, lacking one, from a login, then calls the ad server on the IO dispatcher.
 */
package nativerequest

import android.content.Context
import app.ads.AdsCache
import app.ads3.NativeAd
import app.auth.LoginHelper
import app.network.AdRequestFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mibetec.OfflineAdCallback
import mibetec.OfflineAdData

/**
 * One native ad request to the in-house ad server (load), or to the offline cache (loadCached).
 * The answer goes to callback on the main thread.
 */
class NativeAdRequest {
    var context: Context? = null
    var adId: String = ""
    var callback: NativeRequestCallback? = null
    var assetsText: String = ""
    var extrasText: String = ""

    fun load() {
        CoroutineScope(Dispatchers.IO).launch {
            val token = AdsCache.getAccessToken()
            // A null or empty cached token means logging in first; a null login response ends in
            // onAdFailed with "Login response null".
            if (token.isNullOrEmpty()) {
                LoginHelper.login { response ->
                    if (response != null) request(response.accessToken()) else fail("Login response null")
                }
            } else {
                request(token)
            }
        }
    }

    private suspend fun request(token: String) {
        try {
            val response = AdRequestFactory.create(adId).request("Bearer $token", adId)
            val body = response.body()
            // Only a 200 with a body counts as an ad; any other answer fails with its code, e.g. a
            // 404 becomes "Error code: 404".
            if (response.code() == 200 && body != null) {
                withContext(Dispatchers.Main) { callback?.onAdLoaded(NativeAd(adId, body, null)) }
            } else {
                fail("Error code: ${response.code()}")
            }
        } catch (e: Throwable) {
            // Any throw, from the network or from parsing, becomes a failure; a throwable without
            // a message reports an empty string.
            fail(e.message ?: "")
        }
    }

    private suspend fun fail(message: String) {
        withContext(Dispatchers.Main) { callback?.onAdFailed(message) }
    }

    fun loadCached(forceLogin: Boolean) {
        // Without a context nothing is loaded and the callback never hears back.
        val ctx = context ?: return
        AdsCache.loadAds(ctx, object : OfflineAdCallback() {
            override fun h(error: String) {
                callback?.onAdFailed(error)
            }

            override fun i(data: OfflineAdData) {
                callback?.onAdLoaded(NativeAd(adId, data.ad, null))
            }
        })
    }

    class Builder(val context: Context) {
        var adId: String = ""
        var callback: NativeRequestCallback? = null
        private val assets = ArrayList<String>()
        private val extras = ArrayList<String>()

        /**
         * Both return the live lists, so callers add to them directly.
         */
        fun assets(): ArrayList<String> = assets

        fun extras(): ArrayList<String> = extras
    }
}
