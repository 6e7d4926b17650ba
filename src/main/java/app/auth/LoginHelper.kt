package app.auth

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import app.ads.AdsCache
import app.collections.LoginResponse2
import app.network.AdRequestFactory

/**
 * Logs in to the in-house ad server (also called AdsLogin.login, withLogin and AdsUtils.runBlock),
 * keeps the token in AdsCache.prefs as access_token, then runs the block with the answer, or with
 * null when the login failed.
 */
object LoginHelper {
    suspend fun login(block: suspend (LoginResponse2?) -> Unit) {
        val response = try {
            val answer = AdRequestFactory.create("")
                .login(AdsCache.packageName.orEmpty(), AdsCache.appVersion.orEmpty())
            if (answer.isSuccessful) answer.body() else null
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Log.d("AdsLogin", "login failed: ${e.message}")
            null
        }
        response?.accessToken?.let { token ->
            AdsCache.prefs?.edit()?.putString("access_token", token)?.apply()
        }
        block(response)
    }
}
