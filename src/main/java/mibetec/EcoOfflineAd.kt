/*
 * Fetches one ad by its cached id, hands it to a listener and keeps a file copy as a fallback.
 * load checks the id and the canLoad gate, then runs a suspend action on the activity's lifecycle
 * scope or a new IO scope; that action logs in when no access token is cached and then calls
 * loadAds. loadAds sends the request, and on 200 caches the body as JSON, preloads its images and
 * reports it; on 401 it may log in and retry once. canLoad is false while a load runs, and
 * listener callbacks go through the main dispatcher.
 */
package mibetec

import ads.listener.AdsListHelper
import android.content.Context
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.network.AdRequestFactory
import app.ads.AdsCache
import app.collections.AdContent
import com.google.gson.Gson
import java.io.File
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.auth.LoginHelper.login as withLogin

class EcoOfflineAd {
    @JvmField var listener: AdsListHelper? = null
    @JvmField var context: Context? = null
    var canLoad: Boolean = true

    /**
     * An empty adId is reported before the canLoad gate is checked, so that path never clears the
     * flag.
     */
    fun load(forceLogin: Boolean) {
        if (AdsCache.adId.isEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                notifyFailedListener("adId is empty")
            }
            return
        }
        // Overlapping calls return silently while a load is running, and the listener hears
        // nothing.
        if (!canLoad) return
        canLoad = false

        // shouldLogin is true only when a cached token is used, because a token fresh from login
        // gets no second attempt on 401.
        val action = suspend {
            val accessToken = AdsCache.getAccessToken()
            if (accessToken.isNullOrEmpty()) {
                withLogin {
                    if (it != null) {
                        loadAds(it.accessToken(), false, forceLogin)
                    } else {
                        canLoad =  true
                        notifyFailedListener("Login response null")
                    }
                }
            } else {
                loadAds(accessToken, true, forceLogin)
            }
        }

        // With no context the flag is restored and nothing is reported. An activity's
        // lifecycleScope cancels the work when the activity is destroyed, but any other context
        // gets a scope that nothing owns.
        when (val currentContext = context) {
            null -> canLoad = true
            is ComponentActivity -> {
                currentContext.lifecycleScope.launch(Dispatchers.IO) {
                    action()
                }
            }
            else -> {
                CoroutineScope(Dispatchers.IO).launch {
                    action()
                }
            }
        }
    }

    /**
     * Example: an expired cached token gives 401 with shouldLogin true, so login runs and loadAds
     * is called again with shouldLogin false and forceLogin true; a second 401 then ends in "Login
     * failure".
     */
    private suspend fun loadAds(token: String, shouldLogin: Boolean, forceLogin: Boolean) {
        try {
            val request = AdRequestFactory.create(AdsCache.adId, forceLogin)
            val response = request.request("Bearer $token", AdsCache.adId)
            if (response.code() == 200) {
                canLoad = true
                // The result is false when the body is missing or when listener?.onLoaded yields
                // null, as when no listener is set, and the check below reports that as "Response
                // null".
                val result = withContext(Dispatchers.Main) {
                    val body = response.body() ?: return@withContext false
                    Log.i("AIKO", "loadAds: $body")
                    // Kept for the offline path, which reads it back when the server is out of reach.
                    cacheFile().writeText(Gson().toJson(body))
                    val item = OfflineAdData(body, listener)
                    //Preload
                    val imageUrl = body.imageUrl()
                    // The Glide downloads are only submitted and not awaited, so the listener can
                    // get the ad before the images are cached.
                    context?.let {
                        Glide.with(it)
                            .downloadOnly()
                            .load(imageUrl)
                            .submit()
                    }

                    val imageIconUrl = body.iconUrl()
                    context?.let {
                        Glide.with(it)
                            .downloadOnly()
                            .load(imageIconUrl)
                            .submit()
                    }
                    return@withContext listener?.onLoaded(item) != null
                }
                if(!result) {
                    notifyFailedListener("Response null")
                }
            } else {
                if (response.code() == 401) {
                    canLoad = true
                    if (!shouldLogin) {
                        notifyFailedListener("Login failure")
                    } else {
                        withLogin {
                            if (it != null) {
                                loadAds(it.accessToken(), false, true)
                            } else {
                                canLoad =  true
                                notifyFailedListener("Login response null")
                            }
                        }
                    }
                } else {
                    canLoad = true

                    //Get error body if available
                        val errorBody = response.errorBody()?.string() ?: ""
                        notifyFailedListener("Error code: ${response.code()}, $errorBody")
                }
            }
        } catch (e: Throwable) {
            // Any throwable from the request re-enables loading; offline, the cached ad is loaded
            // instead, else the throwable is passed on as a failure.
            canLoad = true
            val cached = cacheFile().takeIf { it.exists() }?.let { Gson().fromJson(it.readText(), AdContent::class.java) }
            if (cached != null) {
                withContext(Dispatchers.Main) { listener?.onLoaded(OfflineAdData(cached, listener)) }
            } else {
                notifyFailedListener(e.message ?: "")
            }
            Log.i("AIKO", "loadAds: $e")
        }
    }

    /**
     * There is one file per adId, so it holds only the last successful body for that id.
     */
    private fun cacheFile() = File(AdsCache.getCacheDir(), AdsCache.adId)

    private suspend fun notifyFailedListener(message: String) {
        withContext(Dispatchers.Main) {
            listener?.onFailed(message)
        }
    }
}
