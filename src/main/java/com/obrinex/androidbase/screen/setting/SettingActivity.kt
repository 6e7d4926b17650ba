/*
 * Builds the settings screen by binding each row view to an action object that receives this
 * activity. Each action is invoked through the private setOnPressAction helper when its row is
 * pressed. During setup, the two switches and the number-format title are filled from the stored
 * preferences. Each time the screen resumes, the paywall row is hidden once the user is premium.
 */
package com.obrinex.androidbase.screen.setting

import androidx.annotation.Keep
import com.obrinex.androidbase.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.prefs.PrefsHolder
import app.settings.actions.GoBackAction
import app.settings.actions.InjectedSettingActivity
import app.settings.actions.MoreAppsAction
import app.settings.actions.OpenAboutAction
import app.settings.actions.OpenPaywallAction
import app.settings.actions.OpenPrivacyPolicyAction
import app.settings.actions.OpenThemeAction
import app.settings.actions.SendFeedbackAction
import app.settings.actions.ShareAppAction
import app.settings.actions.ShowComingSoonAction
import app.settings.actions.ShowDialogAction
import settings.ToggleHapticAction
import settings.ToggleSoundAction
import app.iap.AdConfig
import app.ui.binding.SettingsBaseBinding
import app.ui.widget.setGone
import ads.listapp.ListAppAds
import java.text.DecimalFormatSymbols
import android.view.View

@Keep
@AndroidEntryPoint
class SettingActivity : InjectedSettingActivity<SettingsBaseBinding>() {
    @Inject
    lateinit var prefUtils: ListAppAds
    /**
     * Created lazily on first access, with this activity passed to the view model.
     */
    val viewModel4 by lazy { SettingViewModel(this@SettingActivity) }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initView() {
    }

    override fun setupListeners() {
        // Every row gets its own action instance, and each one is built with this activity as its
        // host.
        setOnPressAction(binding.mIcon, GoBackAction(this))
        setOnPressAction(binding.mFrameI, OpenPrivacyPolicyAction(this))
        setOnPressAction(binding.mContainer, OpenPaywallAction(this))
        setOnPressAction(binding.mFrameB, ToggleSoundAction(this))
        setOnPressAction(binding.mFrameF, ToggleHapticAction(this))
        setOnPressAction(binding.mFrameC, ShowDialogAction(this))
        setOnPressAction(binding.mFrameD, ShowComingSoonAction(this))
        setOnPressAction(binding.mFrameE, SendFeedbackAction(this))
        setOnPressAction(binding.mFrameK, ShareAppAction(this))
        setOnPressAction(binding.mFrameA, OpenAboutAction(this))
        setOnPressAction(binding.mFrameH, MoreAppsAction(this))
        setOnPressAction(binding.mFrameL, OpenThemeAction(this))
    }

    /** The row actions are Java Function0 classes of raw type; this passes them on as () -> Unit. */
    private fun setOnPressAction(view: View, action: Any) = super.setOnPressAction(view) { (action as Function0<*>).invoke() }

    override fun setupObservers() {
        updateDecimalSeparatorText()
        // When a key was never written, haptic defaults to on and button sound defaults to off.
        // The calls assume PrefsHolder.prefs has already been set.
        binding.mSwitchFirst.isChecked = PrefsHolder.prefs!!.getBoolean("KEY_SETTING_IS_ENABLE_HAPTIC", true)
        binding.mSwitchSecond.isChecked = PrefsHolder.prefs!!.getBoolean("KEY_SETTING_IS_ENABLE_BUTTON_SOUND", false)
    }

    /**
     * The default follows the device locale. For example, a locale whose decimal separator is ','
     * makes initialValue true, so the comma label is shown until KEY_SETTING_IS_COMMA is stored. A
     * stored value always wins over the locale.
     */
    fun updateDecimalSeparatorText() {
        var initialValue = false
        if (DecimalFormatSymbols.getInstance().decimalSeparator.toString() == ",") {
            initialValue = true
        }

        val isCommaEnabled = PrefsHolder.prefs!!.getBoolean("KEY_SETTING_IS_COMMA", initialValue)
        val text = if (isCommaEnabled) {
            getString(R.string.comma_1_000_000)
        } else {
            getString(R.string.dot_1_000_000)
        }
        binding.mTitleText.text = text
    }

    override fun onResume() {
        super.onResume()

        // isPremium is a nullable Boolean, so both null (not yet known) and false leave the row
        // visible. Nothing here makes the row visible again once it is gone.
        if (AdConfig.isPremium == true) {
            binding.mContainer.setGone()
        }

    }

    companion object {
        const val companionValue = 0
    }
}
