package B3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.activity.BaseViewBindingFragment

/**
 * The other version's setup-screen base: this version's fragment base, its binding from
 * onCreateViewBinding, with the screen's two actions (go on, skip) for its buttons to run.
 */
abstract class BaseMainScreenFragment : BaseViewBindingFragment<ViewBinding>() {
    abstract fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = onCreateViewBinding(inflater, container)

    open fun onActionCompleted() {}

    open fun onActionCancelled() {}
}
