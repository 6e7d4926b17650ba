/*
 * Dispatches a click on the action code, casting target to the type that branch expects: closing
 * an ad view, going back, closing a drawer or skipping onboarding.
 */
package app.listeners

import android.view.View
import com.obrinex.androidbase.screen.gpa.GPAFragmentNew
import com.obrinex.androidbase.screen.onboard.OnboardActivity
import app.ui.binding.CalculatorDrawerBinding
import ui.onboarding.OnboardingThirdFragment
import views.ViewUtils
import app.widget.BaseFenmeNixView

class ViewActionClickListener(val action: Int, val target: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        // Codes outside 2–5 do nothing, since there is no else branch.
        when(action) {
            2-> {
                val adView = target as BaseFenmeNixView
                // The view is hidden before its close callback runs.
                ViewUtils.hide(adView)
                adView.callback.onClose()
            }
            // Nothing happens when the fragment is detached from an activity.
            3-> (target as GPAFragmentNew).activity?.onBackPressed()
            4 -> (target as CalculatorDrawerBinding).drawerLayout.close()
            5-> {
                val fragment = target as OnboardingThirdFragment
                if (fragment.activity is OnboardActivity) {
                    (fragment.activity as OnboardActivity).skipOnboarding()
                }
            }
        }
    }

}
