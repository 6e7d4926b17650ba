package reward

import app.ads.AdsBase
import com.obrinex.ads.rewardinterstitial.EcoRewardInterstitialActivity

/** The policy sheet of the rewarded interstitial: its confirm button closes the ad too. */
class PolicyDismissHandler(private val activity: EcoRewardInterstitialActivity) : AdsBase() {
    override fun reset() {
        if (!activity.isFinishing) activity.finish()
    }
}
