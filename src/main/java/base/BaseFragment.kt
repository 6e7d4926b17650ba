package base

import androidx.viewbinding.ViewBinding
import app.activity.BaseViewBindingFragment
import com.obrinex.androidbase.screen.main.MainFragment

/* The other version's fragment bases are this version's BaseViewBindingFragment over any binding. */
typealias BaseFragment = BaseViewBindingFragment<ViewBinding>

/** The other version's main-tab base: a tab of the MainFragment host, which it asks to switch tabs. */
abstract class BaseMainScreenFragment : BaseViewBindingFragment<ViewBinding>() {
    /** The host's back press, handed to the tab in front. */
    open fun onBackPressed() {}

    fun selectTab(index: Int) {
        (parentFragment as? MainFragment)?.selectTab(index)
    }
}

typealias BaseDialogFragment<B> = app.activity.BaseDialogFragment<B>
