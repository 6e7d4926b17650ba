package base

import android.app.Activity
import com.obrinex.androidbase.CustomApplication

/**
 * An activity's interstitial, from the application's interstitial cache: shown when enabled and
 * loaded, then the action runs; otherwise the action runs at once.
 */
class InterAd(private val activity: Activity) {
    var isEnabled = false

    private val application get() = activity.application as CustomApplication

    fun load() {
        if (isEnabled) application.loadInterstitialAd()
    }

    fun show(onClosed: () -> Unit) {
        val cache = application.interstitialCache
        if (isEnabled && cache.isLoaded()) {
            cache.show(activity, onClosed)
        } else {
            onClosed()
        }
    }
}
