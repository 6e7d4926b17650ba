/*
 * Hosts ThemeFragment in fragment_container. The fragment is added only when none tagged "1"
 * exists, so a restored fragment is not duplicated on recreation; commitAllowingStateLoss lets the
 * add go through even after state was saved.
 */
package com.obrinex.androidbase.screen.theme

import com.obrinex.androidbase.R
import dagger.hilt.android.AndroidEntryPoint
import app.theme.ui.HiltHostActivity
import app.theme.ui.ThemeFragment
import app.ui.binding.FrameConstraintRootBinding

@AndroidEntryPoint
class SelectThemeActivity : HiltHostActivity<FrameConstraintRootBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_select_theme
    }

    override fun setupListeners() = Unit


    override fun initView() {
    }

    override fun setupObservers() {
        if (supportFragmentManager.findFragmentByTag("1") == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, ThemeFragment(), "1")
                .commitAllowingStateLoss()
        }
    }


}
