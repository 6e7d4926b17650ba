package nativerequest

import android.content.Context
import nativelistener.NativeAdListener

/** The application's native ad: what to ask for, who hears the answer, the request running. */
class NativeAdManager {
    var context: Context? = null
    var adId: String = ""
    val assets = ArrayList<String>()
    val extras = ArrayList<String>()
    var listener: NativeAdListener? = null
    var request: NativeAdRequest? = null
}
