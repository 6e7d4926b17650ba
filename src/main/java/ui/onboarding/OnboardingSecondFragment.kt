/*
 * Shows the second onboarding page: it inflates a TextPairBinding and, once the view exists, gives
 * the primary text a DialogDismissListener and the secondary text a DialogBackListener, each built
 * with a number and this fragment. Unlike the first and third pages, it logs no analytics event.
 */
package ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.binding.TextPairBinding
import app.ui.widget2.DialogBackListener
import app.ui.widget2.DialogDismissListener

class OnboardingSecondFragment : BaseOnboardingFragment() {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return TextPairBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding as TextPairBinding).primaryText.setOnClickListener(DialogDismissListener(6, this))
        (binding as TextPairBinding).secondaryText.setOnClickListener(DialogBackListener(7, this))
    }

}
