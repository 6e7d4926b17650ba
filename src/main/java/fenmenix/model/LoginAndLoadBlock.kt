/*
 * Login callback that continues a load: with a response it calls loadAds with the new token, retry
 * off and its flag as refreshAd; otherwise it reports failure.
 */
package fenmenix.model

import app.collections.LoginResponse2

internal class LoginAndLoadBlock (private val fenmeNix: FenmeNix, private val isRetry: Boolean) : suspend (LoginResponse2?) -> Unit {
    override suspend fun invoke(loginResponse: LoginResponse2?) {
        val response = loginResponse
        if(response != null) {
            val accessToken = response.accessToken
            fenmeNix.loadAds(accessToken, false, isRetry)
        } else {
            fenmeNix.reportLoadFailure("Login response null")
        }
    }
}
