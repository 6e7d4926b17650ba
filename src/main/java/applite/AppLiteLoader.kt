package applite

import android.content.Context
import android.util.Log
import app.ads.AdsCache
import app.auth.LoginHelper
import app.network.AdRequestFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * The drawer's app-lite list: asks the in-house ad server for up to maxItems apps and gives them
 * to callback on the main thread. A failed request leaves the list as it is.
 */
class AppLiteLoader {
    var adId: String = ""
    var callback: ((List<Any>) -> Unit)? = null
    var context: Context? = null
    var maxItems: Int = 10
    var assetsText: String = ""
    var extrasText: String = ""
    var needLoad: Boolean = true
    var job: Job? = null

    suspend fun load() {
        val token = AdsCache.getAccessToken()
        if (token.isNullOrEmpty()) {
            LoginHelper.login { response -> if (response != null) request(response.accessToken()) }
        } else {
            request(token)
        }
    }

    private suspend fun request(token: String) {
        try {
            val locale = Locale.getDefault()
            val response = AdRequestFactory.create(adId)
                .send("Bearer $token", adId, locale.country, locale.language, maxItems)
            val apps = response.body()
            if (response.code() == 200 && apps != null) {
                withContext(Dispatchers.Main) { callback?.invoke(apps) }
            } else {
                Log.d("AppLiteLoader", "Error code: ${response.code()}")
            }
        } catch (e: Throwable) {
            Log.d("AppLiteLoader", "load failed: ${e.message}")
        }
    }
}
