package app.ads.banner

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import app.ads2.AdPlatformBridge

/**
 * A platform banner (also built as banner.BannerAd / BannerFactory). This build has no ad network
 * SDK, so showing it only tells the listener that no banner loaded; the listeners then fall back
 * to the in-house banner.
 */
class AdBanner {
    var listener: AdPlatformBridge? = null

    fun show(container: ViewGroup) {
        Handler(Looper.getMainLooper()).post {
            listener?.onAdLoadFailed("No ad network in this build")
        }
    }
}
