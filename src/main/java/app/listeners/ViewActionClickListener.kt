package app.listeners

import android.view.View
import androidx.media3.ui.c_2
import com.obrinex.androidbase.screen.gpa.GPAFragmentNew
import com.obrinex.androidbase.screen.onboard.OnboardActivity
import com.google.android.material.datepicker.r_2
import app.ui.binding.CalculatorDrawerBinding
import ui.onboarding.OnboardingThirdFragment
import views.ViewUtils
import app.widget.BaseFenmeNixView

class ViewActionClickListener(val action: Int, val target: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        // The target's type must match the branch for the action. Any unlisted action is treated
        // as the picker branch.
        when(action) {
            0-> c_2.a(target as c_2)
            1 -> OverflowPanel.showOverflowMenu(target as OverflowPanel, view)
            2-> {
                val adView = target as BaseFenmeNixView
                // Hidden before the callback runs.
                ViewUtils.hide(adView)
                adView.callback.onClose()
            }
            // A detached fragment has no activity, so nothing happens.
            3-> (target as GPAFragmentNew).activity?.onBackPressed()
            4 -> (target as CalculatorDrawerBinding).drawer.setOpen(false)
            5-> {
                val fragment = target as OnboardingThirdFragment
                if (fragment.activity is OnboardActivity) {
                    (fragment.activity as OnboardActivity).skipOnboarding()
                }
            }
            else -> {
                val picker = target as r_2
                picker.u1.setEnabled(picker.d0().D())
                picker.s1.toggle()
                // Any value other than 1 becomes 1; 1 becomes 0.
                picker.h1 = if (picker.h1 != 1) 1 else 0
                picker.h0(picker.s1)
                picker.g0()
            }
        }
    }

}
