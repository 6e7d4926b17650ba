package app.base

import android.view.View
import androidx.databinding.ViewDataBinding
import app.activity.ActivityBase
import dagger.hilt.internal.GeneratedComponentManager
import managers.ComponentManager

/**
 * ActivityBase under the hook names the About and converter screens use; its component serves
 * the fragments these screens host.
 */
abstract class BaseBindingActivity<B : ViewDataBinding> : ActivityBase<B>(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    abstract fun getLayoutResId(): Int

    abstract fun initData()

    abstract fun setupViews()

    final override fun getLayoutId() = getLayoutResId()

    final override fun initView() = initData()

    final override fun setupObservers() = setupViews()

    fun View.bindClick(action: () -> Unit) = setOnPressAction(this, action)
}
