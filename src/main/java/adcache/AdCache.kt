package adcache

import android.app.Activity
import android.content.Context
import android.util.Log
import app.ads.AdCallback
import app.interstitial.AdListenerHolder

/**
 * One full-screen platform ad (interstitial or rewarded) the app preloads and shows later. This
 * build has no ad network SDK, so a load never gets an ad: it ends in the failed state, and show
 * tells the listener that nothing could be shown.
 */
class AdCache {
    var adUnitId: String = ""
    var tag: String = ""

    /** 0 idle, 1 loading, 2 loaded, 3 failed. */
    @JvmField
    var state: Int = STATE_IDLE

    @JvmField
    var listener: AdCallback? = null

    @JvmField
    var listenerHolder: AdListenerHolder? = null

    fun isLoaded(): Boolean = state == STATE_LOADED

    fun load(context: Context) {
        state = STATE_LOADING
        Log.d("AdCache", "load $tag: no ad network in this build")
        state = STATE_FAILED
    }

    fun show(activity: Activity) {
        if (!isLoaded()) {
            listener?.onAdFailedToShow("Ad not loaded")
        }
    }

    /** Shows the ad, then runs onClosed; without an ad onClosed runs at once. */
    fun show(activity: Activity, onClosed: () -> Unit) {
        show(activity)
        if (!isLoaded()) onClosed()
    }

    companion object {
        const val STATE_IDLE = 0
        const val STATE_LOADING = 1
        const val STATE_LOADED = 2
        const val STATE_FAILED = 3
    }
}
