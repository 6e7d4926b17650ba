/*
 * Shows the third onboarding page: it inflates a CurrencyTextPairBinding and, once the view
 * exists, logs the Ob3_Show event and attaches an ActionClickListener to the primary text and a
 * ViewActionClickListener to the secondary text, both built with 5 and this fragment.
 */
package ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.analytics.Analytics
import app.listeners.ActionClickListener
import app.listeners.ViewActionClickListener
import app.ui.binding.CurrencyTextPairBinding

class OnboardingThirdFragment : BaseOnboardingFragment() {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return CurrencyTextPairBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logged on every view creation, so a recreated view logs it again.
        Analytics.logEvent("Ob3_Show", null)

        (binding as CurrencyTextPairBinding).primaryText.setOnClickListener(ActionClickListener(5, this))
        (binding as CurrencyTextPairBinding).secondaryText.setOnClickListener(ViewActionClickListener(5, this))
    }
}
