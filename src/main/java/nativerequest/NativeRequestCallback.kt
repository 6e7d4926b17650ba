package nativerequest

import ads.nativeoffline.AdsManager
import app.ads3.NativeAd

/**
 * Passes a native ad request's answer to its manager: a loaded ad is kept for the exit dialog; a
 * failure frees the manager.
 */
class NativeRequestCallback(private val manager: AdsManager) {
    fun onAdLoaded(nativeAd: NativeAd) {
        manager.nativeAd = nativeAd
        manager.listener?.onAdLoaded(nativeAd)
    }

    fun onAdFailed(message: String) {
        manager.request = null
        manager.listener?.onAdFailed(message)
    }
}
