/*
 * Shows the first onboarding page: it inflates an AbstractTextPairBinding, and once the view
 * exists it logs the Ob1_Show event and attaches click listeners to the title and value texts,
 * each built with a number and this fragment.
 */
package ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.analytics.Analytics
import app.ui.binding.AbstractTextPairBinding
import historyui.OnSkipClickListener
import app.ads.handlers.SwitchClickListener

class OnboardingFirstFragment : BaseOnboardingFragment() {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return AbstractTextPairBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logged on every view creation, so a recreated view logs it again.
        Analytics.logEvent("Ob1_Show", null)

        (binding as AbstractTextPairBinding).titleText.setOnClickListener(OnSkipClickListener(4, this))
        (binding as AbstractTextPairBinding).valueText.setOnClickListener(SwitchClickListener(7, this))
    }
}
