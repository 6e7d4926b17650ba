package ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.activity.BaseViewBindingFragment

/** An onboarding page: a fragment whose pages create their own binding. */
abstract class BaseOnboardingFragment : BaseViewBindingFragment<ViewBinding>() {
    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        onCreateBinding(inflater, container)
}
