/*
 * Shows two choices backed by the preference KEY_SETTING_IS_COMMA. It checks the stored choice,
 * which defaults to true, saves whichever choice is tapped and then notifies the caller.
 */
package app.settings

import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import app.prefs.PrefsHolder
import app.ui.binding.CheckTextBaseBinding
import com.obrinex.androidbase.R

class SettingsFragment : BaseInjectedFragment<CheckTextBaseBinding>() {

    override fun getLayoutId(): Int
        = R.layout.dialog_decimal_setting

    var callback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // PrefsHolder.prefs must be set before this view is created, or the !! throws.
        val isComma = PrefsHolder.prefs!!.getBoolean("KEY_SETTING_IS_COMMA", true)
        binding.setChecked(isComma)

        // The title stores true and the subtitle false. Each tap updates the check, saves through
        // edit's apply and then runs callback.
        binding.mTitle.setOnClickListener {
            binding.setChecked(true)
            PrefsHolder.prefs!!.edit { putBoolean("KEY_SETTING_IS_COMMA", true) }
            callback?.invoke()
        }
        binding.mSubtitle.setOnClickListener {
            binding.setChecked(false)
            PrefsHolder.prefs!!.edit { putBoolean("KEY_SETTING_IS_COMMA", false) }
            callback?.invoke()
        }
    }
}
