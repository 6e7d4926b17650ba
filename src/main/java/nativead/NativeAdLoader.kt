package nativead

import android.app.Activity
import android.util.Log
import nativestyle.AdLayoutStyle
import nativestyle.AdMediaSize
import nativestyle.AdTextSize

/**
 * A platform native ad placed in a screen. This build has no ad network SDK, so a load never
 * gets an ad and onLoaded never runs.
 */
class NativeAdLoader(
    val adId: String,
    val activity: Activity,
    val onLoaded: () -> Unit,
    val showMedia: Boolean,
    val textSize: AdTextSize,
    val mediaSize: AdMediaSize,
    val layoutStyle: AdLayoutStyle
) {
    fun load(forceReload: Boolean) {
        Log.d("NativeAdLoader", "load $adId: no ad network in this build")
    }

    fun destroy() {}
}
