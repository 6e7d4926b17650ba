/*
 * Loads banner ads with the login's access token, or flags the banner's login as failed when no
 * login response arrived.
 */
package app.banner

import android.view.ViewGroup
import app.collections.LoginResponse2

internal suspend fun loginAndLoadAds(
    loginResponse: LoginResponse2?,
    adView: BannerAdView,
    container: ViewGroup,
) {
    loginResponse?.let { response ->
        with(adView) {
            // A missing token is passed as an empty string.
            loadAds(response.accessToken.orEmpty(), container, false)
        }
    } ?: run {
        with(adView) {
            loginFailed = true
            onLoadFailed("Login response null")
        }
    }
}
