package screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.activity.BaseViewBindingFragment

/**
 * The other version's screen base: this version's fragment base, the activity's tool-tip state,
 * and the screen's close and back actions (the host runs them; none here).
 */
abstract class BaseFragment<B : ViewBinding> : BaseViewBindingFragment<B>() {
    val toolTipViewModel: ToolTipViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState)!!

    /** A view shown under the screen, or null for none. */
    open fun provideFooterView(): View? = null

    open fun onCloseClicked() {}

    open fun onBackPressed() {}
}
