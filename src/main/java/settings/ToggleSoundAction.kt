package settings

import androidx.core.content.edit
import app.prefs.PrefsHolder
import com.obrinex.androidbase.screen.setting.SettingActivity

/** The button-sound row: flips its switch and stores the new state (off until first set). */
class ToggleSoundAction(private val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        val switch = activity.binding.mSwitchSecond
        switch.isChecked = !switch.isChecked
        PrefsHolder.prefs!!.edit { putBoolean("KEY_SETTING_IS_ENABLE_BUTTON_SOUND", switch.isChecked) }
    }
}
