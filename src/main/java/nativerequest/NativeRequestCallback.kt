package nativerequest

import app.ads3.NativeAd

/** Passes a native ad request's answer to its manager's listener; a failure frees the manager. */
class NativeRequestCallback(private val manager: NativeAdManager) {
    fun onAdLoaded(nativeAd: NativeAd) {
        manager.listener?.onAdLoaded(nativeAd)
    }

    fun onAdFailed(message: String) {
        manager.request = null
        manager.listener?.onAdFailed(message)
    }
}
