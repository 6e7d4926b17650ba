package ads.listener

import ads.AdListener
import ads.listapp.ListAppAds
import android.util.Log
import mibetec.OfflineAdData

/**
 * Listener of the in-house ad loaders: the list-app ad (onAdLoaded, also named onAdsLoaded, and
 * logError) and the offline ad (onLoaded, onFailed). Every callback does nothing by default.
 */
open class AdsListHelper : AdListener() {
    open fun onAdLoaded(ads: ListAppAds) {
        onAdsLoaded(ads)
    }

    open fun onAdsLoaded(ads: ListAppAds) {}

    open fun logError(message: String) {
        Log.d("AdsListHelper", message)
    }

    open fun onLoaded(data: OfflineAdData) {}

    open fun onFailed(message: String) {}
}
