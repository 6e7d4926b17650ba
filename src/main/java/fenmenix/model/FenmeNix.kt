/*
 * Loads a float ad for one ad id over the network and keeps it refreshed while an activity owner
 * is attached. load uses a cached access token or logs in first, then loadAds sends the request on
 * IO and switches to Main to store the response and either notify the listener or rebind adView.
 * After each successful response, scheduleRefresh counts one-second ticks up to the response's ad
 * count and then calls load(true). Failures fall back to cached offline ads when AdsCache holds
 * any, and release cancels both jobs.
 */
package fenmenix.model

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.ads.AdsCache
import app.network.AdRequestFactory
import app.auth.LoginHelper
import app.collections.FloatAdsResponse
import app.config.FallbackConfig
import app.config.PrimaryConfig
import app.config.SecondaryConfig
import app.listener.FenmeNixListener
import app.widget.BaseFenmeNixView
import mibetec.OfflineAdCallback as b2_2
import androidx.appcompat.app.AppCompatActivity as d_2
import mibetec.OfflineAdData
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FenmeNix(
    val adId: String,
    val owner: d_2?,
    val listener: FenmeNixListener?,
    val isCacheable: Boolean,

    val primaryConfig: PrimaryConfig,
    val secondaryConfig: SecondaryConfig,
    val fallbackConfig: FallbackConfig

) {
    val minWidth: Int? = null
    val maxWidth: Int? = null
    val minHeight: Int? = null
    val maxHeight: Int? = null
    val paddingTop: Int? = null
    val paddingBottom: Int? = null
    val offsetX: Int? = null

    var adView: BaseFenmeNixView? = null
    /**
     * Set only by the cached-ad fallback in reportLoadFailure, separate from the network response.
     */
    var loadedAd: OfflineAdData? = null
    var response: FloatAdsResponse? = null
        private set

    private var scheduleJob: Job? = null
    private var loadJob: Job? = null

    /**
     * currentCount counts one-second ticks since the last successful response; scheduleRefresh
     * reloads when it equals adCount.
     */
    private var currentCount: Int = 0
    private var adCount: Int = 0

    private val lifecycleObserver = FenmeNixLifecycleObserver(this)

    /**
     * Without an owner no observer is added, and load launches nothing, because it uses the
     * owner's lifecycleScope.
     */
    init {
        owner?.lifecycle?.addObserver(lifecycleObserver)
    }

    /**
     * scheduleJob runs in its own scope, not the owner's lifecycleScope, so its ticks continue
     * until cancelled here or replaced after a new response.
     */
    fun release() {
        owner?.lifecycle?.removeObserver(lifecycleObserver)

        adView = null
        scheduleJob?.cancel()
        loadJob?.cancel()
        response = null
    }

    internal fun load(refreshAd: Boolean) {
        // An empty adId skips the network, but the fallback still runs on Main so cached ads can
        // be shown.
        if (adId.isEmpty()) {
            owner?.lifecycleScope?.launch(Dispatchers.Main) {
                reportLoadFailure("adId is empty")
            }
            return
        }

        loadJob = owner?.lifecycleScope?.launch(Dispatchers.IO) {
            val accessToken = AdsCache.getAccessToken()
            if (!accessToken.isNullOrEmpty()) {
                loadAds(accessToken, true, refreshAd)
            } else {
                LoginHelper.login(LoginAndLoadBlock(this@FenmeNix, refreshAd))
            }
        }
    }

    /**
     * retry is true only when the token came from AdsCache; after a fresh login LoginAndLoadBlock
     * passes false, so a second 401 ends in failure instead of another login.
     */
    internal suspend fun loadAds(accessToken: String, retry: Boolean, refreshAd: Boolean) {
        try {
            val body = AdRequestFactory.create(adId)
            val requestAds =
                body.request("Bearer $accessToken", adId, fallbackConfig.source)

            Log.i("ADS_LOG", "loadAds: ${requestAds.raw()}")

            if (requestAds.code() == 200) {
                withContext(Dispatchers.Main) {
                    val adResponse = requestAds.body()
                    if (adResponse != null) {
                        response = adResponse
                        if (refreshAd) {
                            // A refresh updates the view already shown, and binding is posted to
                            // the view's message queue.
                            adView?.let {
                                it.dismissFunction = null
                                it.floatAdsResponse = adResponse
                                it.post { it.bindAdResponse(adResponse) }
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                listener?.onAdLoaded(this@FenmeNix)
                            }
                        }
                        // For example, with adCount 3 the ticks at about 1, 2 and 3 seconds raise
                        // currentCount to 3, and the tick at about 4 seconds reloads. The old job
                        // is cancelled first so two tick chains never run together.
                        adCount = adResponse.adCount()
                        currentCount = 0
                        scheduleJob?.cancel()
                        scheduleRefresh()
                    } else {
                        reportLoadFailure("Response null")
                    }
                }
            } else if (requestAds.code() == 401) {
                // handle login again then loadAds
                if (retry) {
                    LoginHelper.login(LoginAndLoadBlock(this@FenmeNix, refreshAd))
                } else {
                    val error = "Login failure"
                    reportLoadFailure(error)
                }
            } else {
                val errorMessage =
                    "Error code: ${requestAds.code()}, ${requestAds.errorBody()?.string() ?: ""}"
                reportLoadFailure(errorMessage)
            }
        } catch (error: Throwable) {
            // Any exception ends in the same fallback; a null message becomes an empty string.
            reportLoadFailure(error.message ?: "")
        }
    }

    /**
     * The error text does not reach the listener. If AdsCache holds ads and an owner exists, a
     * cached ad goes into loadedAd and onAdLoaded fires; otherwise nothing is reported.
     */
    internal suspend fun reportLoadFailure(error: String) {
        withContext(Dispatchers.Main) {
            if (AdsCache.isCached()) {
                val o = owner ?: return@withContext
                AdsCache.loadAds(o, object : b2_2() {
                    override fun h(error: String) {
                        // errors of the cached ads are not forwarded
                    }

                    override fun i(ad: OfflineAdData?) {
                        loadedAd = ad
                        listener?.onAdLoaded(this@FenmeNix)
                    }
                })
            }
        }
    }

    private fun scheduleRefresh() {
        // Each tick launches the next one and replaces scheduleJob, so cancelling scheduleJob
        // stops whichever tick is pending.
        scheduleJob = CoroutineScope(Dispatchers.Main).launch {
            delay(1.seconds)
            if (coroutineContext[Job]?.isActive == true || coroutineContext[Job] == null) {
                if (adCount == currentCount) {
                    // refresh all ad
                    currentCount = 0
                    // Ticking resumes only if this load succeeds, because loadAds calls
                    // scheduleRefresh only on a 200 response with a body.
                    load(true)
                } else {
                    currentCount++
                    scheduleRefresh()
                }
            }
        }
    }
}
