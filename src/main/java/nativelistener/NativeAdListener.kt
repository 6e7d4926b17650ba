/*
 * Callbacks of a native ad request, each empty or logging by default so subclasses override only
 * what they need.
 */
package nativelistener

import android.util.Log
import app.ads3.NativeAd

/** Hears the application's native ad request. */
open class NativeAdListener {
    open fun onAdLoaded(nativeAd: NativeAd) {}

    open fun onAdFailed(message: String) {
        Log.d("NativeAdListener", "onAdFailed: $message")
    }

    open fun onLoadSkipped(message: String) {
        Log.d("NativeAdListener", "onLoadSkipped: $message")
    }
}
