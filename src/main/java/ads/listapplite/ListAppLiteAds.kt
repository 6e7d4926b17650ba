/*
 * Requests the ad list for one adsId and reports the result to adListener. load() picks a stored
 * access token or logs in first, then calls loadAds(), which sends the request and branches on the
 * HTTP status. A 200 preloads each ad image and hands the list to the listener, a 401 may log in
 * once and retry, and any other status or thrown error goes to onAdFailToLoad(). adsId,
 * countryCode, locale and maxRetries are read each time a request is sent, and listener callbacks
 * run on the main dispatcher.
 */
package ads.listapplite

import android.content.Context
import app.ads.AdsCache
import app.ads3.ListAppLiteAd
import app.auth.LoginHelper.login
import app.collections.TypedList
import app.network.AdRequestFactory
import listeners.AdEventListener
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job as v0_2
import kotlinx.coroutines.withContext

class ListAppLiteAds {

    var adListener: AdEventListener? = null
    var context: Context? = null
    /**
     * Serves as both the request id and the preferences key for the flag that records whether this
     * id has already had a successful load.
     */
    var adsId = ""
    var maxRetries = 10

    var countryCode = ""
    var locale = ""

    var shouldRetry = true
    var adsRepository: v0_2? = null

    suspend fun loadAds(accessToken: String, fromLogin: Boolean) {
        try {
            // A missing preferences object or missing key both give false, so requests for a new
            // adsId send false until a response body arrives.
            val adRequested = AdsCache.prefs?.getBoolean(adsId, false) ?: false
            val call = AdRequestFactory.create(adsId, adRequested)
            val response = call.send("Bearer $accessToken", adsId, countryCode, locale, maxRetries)

            // Only 200 and 401 get their own branches; any other status, e.g. 500, falls to the
            // else branch.
            when (response.raw().code) {
                200 -> {
                    shouldRetry = true
                    withContext(Dispatchers.Main) {
                        val list = response.body()
                        if (list != null) {
                            // Stored only when a body arrived, so later requests for this adsId
                            // pass true to the factory.
                            AdsCache.prefs?.edit()?.putBoolean(adsId, true)?.apply()

                            // Preload the ad images into Glide's cache
                            context?.let { ctx ->
                                for (ad in list) {
                                    // The application context keeps these preloads from being
                                    // cancelled with an Activity. Each preload releases its image
                                    // to Glide's caches once loaded.
                                    Glide.with(ctx.applicationContext)
                                        .load(ad.imageUrl)
                                        .preload()
                                }
                            }

                            val listener = adListener
                            if (listener != null) {
                                // The listener receives a TypedList copy of the response together
                                // with itself; returning here skips the failure report below.
                                listener.onAdLoaded(ListAppLiteAd(adsId, TypedList().apply { addAll(list) }, listener))
                                return@withContext
                            }
                        }
                        // Also reached when no listener is set
                        onAdFailToLoad("Response null")
                    }
                }
                401 -> {
                    shouldRetry = true
                    // Only a call made with fromLogin true logs in; the retry passes false, so a
                    // second 401 reports "Login failure" instead of logging in again.
                    if (fromLogin) {
                        login { loginResponse ->
                            if (loginResponse != null) {
                                loadAds(loginResponse.accessToken, false)
                            } else {
                                shouldRetry = true
                                onAdFailToLoad("Login response null")
                            }
                        }
                    } else {
                        onAdFailToLoad("Login failure")
                    }
                }
                else -> {
                    shouldRetry = true
                    // With no error body the message ends after the comma, e.g. a 500 gives "Error
                    // code: 500, ".
                    val apiError: String = response.errorBody()?.string() ?: ""
                    onAdFailToLoad("Error code: ${response.raw().code}, $apiError")
                }
            }

        } catch (e: Throwable) {
            shouldRetry = true
            // A throwable with no message is reported as an empty string.
            onAdFailToLoad(e.message ?: "")
        }
    }

    /** Loads the list with the stored token, or logs in first when there is none. */
    suspend fun load() {
        val accessToken = AdsCache.getAccessToken()
        if (!accessToken.isNullOrEmpty()) {
            // A null or empty stored token takes the login branch instead.
            loadAds(accessToken, true)
        } else {
            login { loginResponse ->
                if (loginResponse != null) {
                    loadAds(loginResponse.accessToken, false)
                } else {
                    onAdFailToLoad("Login response null")
                }
            }
        }
    }

    /**
     * Does nothing when adListener is null; otherwise the callback runs on the main dispatcher,
     * whichever dispatcher the caller is on.
     */
    suspend fun onAdFailToLoad(message: String) {
        withContext(Dispatchers.Main) {
            adListener?.onAdFailedToLoad(message)
        }
    }

}
