package fragment

import app.policy.InhouseAdsPolicySheet
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity

/** The offline interstitial's ad-choices icon: shows the in-house ads policy sheet. */
class FragmentActionRunnable(private val kind: Int, private val activity: EcoInterstitialAdActivity) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        val sheet = InhouseAdsPolicySheet()
        sheet.show(activity.supportFragmentManager, sheet.sheetTag)
    }
}
