package settings

import androidx.core.content.edit
import app.prefs.PrefsHolder
import com.obrinex.androidbase.screen.setting.SettingActivity

/** The haptic-feedback row: flips its switch and stores the new state (on until first set). */
class ToggleHapticAction(private val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        val switch = activity.binding.mSwitchFirst
        switch.isChecked = !switch.isChecked
        PrefsHolder.prefs!!.edit { putBoolean("KEY_SETTING_IS_ENABLE_HAPTIC", switch.isChecked) }
    }
}
