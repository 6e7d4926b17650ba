/*
 * Displays the about layout with no data or view setup; its only behavior is a DialogBackListener,
 * built with 3 and this activity, attached to the icon's clicks.
 */
package com.obrinex.androidbase.screen.about

import app.base.BaseBindingActivity
import app.ui.binding.AbstractSingleImageBinding
import app.ui.widget2.DialogBackListener
import com.obrinex.androidbase.R

class AboutActivity : BaseBindingActivity<AbstractSingleImageBinding>() {

    override fun getLayoutResId() = R.layout.activity_about

    override fun initData() {
    }

    override fun setupListeners() {
        binding.iconView.setOnClickListener(DialogBackListener(3, this))
    }

    override fun setupViews() {
    }

    companion object {
        const val defaultValue = 0
    }
}
