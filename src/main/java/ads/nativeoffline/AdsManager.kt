package ads.nativeoffline

import android.content.Context
import app.ads3.NativeAd
import nativelistener.NativeAdListener
import nativerequest.NativeAdRequest

/**
 * The application's native ad (CustomApplication.adLoader, also called its nativeAdManager): what
 * to ask for, who hears the answer, the request running and the ad it loaded.
 */
class AdsManager {
    var context: Context? = null

    @JvmField
    var adUnitId: String = ""

    /** The ad id, under the name the main screen sets it by. */
    var adId: String
        get() = adUnitId
        set(value) {
            adUnitId = value
        }
    val assets = ArrayList<String>()
    val extras = ArrayList<String>()
    var listener: NativeAdListener? = null
    var request: NativeAdRequest? = null

    /** The last ad the request loaded; the exit dialog shows it. */
    @JvmField
    var nativeAd: NativeAd? = null

    @JvmField
    var offlineAd: OfflineNativeAd? = OfflineNativeAd(this)
}
