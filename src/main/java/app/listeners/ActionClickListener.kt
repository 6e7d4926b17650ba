/*
 * Handles a click by choosing a branch from the action code and casting target to the type that
 * branch needs. Branches show an ad-policy sheet, close a list-ad screen, dismiss dialogs or
 * advance onboarding. A target of the wrong type makes the cast throw ClassCastException.
 */
package app.listeners

import app.analytics.Analytics
import android.view.View
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity
import com.obrinex.ads.listapp.EcoListAppActivity
import com.obrinex.androidbase.screen.health.input.InputDialogFragment
import com.obrinex.androidbase.screen.onboard.OnboardActivity
import grades.GradesBottomSheet
import lastpage.OnboardingFourthFragment
import ui.onboarding.OnboardingThirdFragment
import app.policy.InhouseAdsPolicySheet

class ActionClickListener(val action: Int, val target: Any?) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Any code other than 2–5 falls through to dismissing a GradesBottomSheet.
        when(action) {
            2 -> {
                val activity = target as EcoInterstitialAdActivity
                val sheet = InhouseAdsPolicySheet()
                // The policy info is null when the activity has no ad.
                sheet.policyInfo = activity.ad?.policyInfo
                sheet.show(activity.supportFragmentManager, sheet.sheetTag)
            }
            3-> {
                val activity = target as EcoListAppActivity
                // The listener is told the ad closed before the activity finishes.
                activity.listAppAds?.listener?.onAdClosed()
                activity.finish()
            }
            4 -> (target as InputDialogFragment).dismiss()
            5 -> {
                val fragment = target as OnboardingThirdFragment
                // Only when the host is an OnboardActivity is the event logged and page 4 shown.
                if (fragment.activity is OnboardActivity) {
                    Analytics.logEvent("Btn3_Click", null)
                    (fragment.activity as OnboardActivity).showNextPage(fragment, OnboardingFourthFragment(), "4")
                }
            }
            else-> (target as GradesBottomSheet).dismiss()
        }
    }

}
