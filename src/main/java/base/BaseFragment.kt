package base

import androidx.viewbinding.ViewBinding
import app.activity.BaseViewBindingFragment

/* The other version's fragment bases are this version's BaseViewBindingFragment over any binding. */
typealias BaseFragment = BaseViewBindingFragment<ViewBinding>

typealias BaseMainScreenFragment = BaseViewBindingFragment<ViewBinding>

typealias BaseDialogFragment<B> = app.activity.BaseDialogFragment<B>
