package app.ads.handlers

import app.ads.AdsBase
import com.obrinex.ads.appopen.EcoAppOpenAdActivity

/** The policy sheet of the app-open ad: its confirm button closes the ad too. */
class PolicySheetDismissListener(private val activity: EcoAppOpenAdActivity) : AdsBase() {
    override fun reset() {
        if (!activity.isFinishing) activity.finish()
    }
}
