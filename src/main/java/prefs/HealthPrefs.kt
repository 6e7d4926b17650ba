package prefs

import androidx.core.content.edit
import app.prefs.PrefsHolder
import com.obrinex.androidbase.ui_state.bmi.InputHealthUIState
import dao.InputHealthConverter

/**
 * The last BMI input, kept in the app's preferences under "KEY_PREF_INPUT_HEALTH".
 */
object HealthPrefs {
    @JvmField
    val inputHealth = InputHealthPref("KEY_PREF_INPUT_HEALTH")

    class InputHealthPref(private val key: String) {
        /** Null when nothing was stored or the stored text cannot be read. */
        fun read(): InputHealthUIState? {
            val text = PrefsHolder.prefs?.getString(key, null) ?: return null
            return try {
                InputHealthConverter.fromJson(text)
            } catch (e: RuntimeException) {
                e.printStackTrace()
                null
            }
        }

        fun write(state: InputHealthUIState) {
            PrefsHolder.prefs?.edit { putString(key, InputHealthConverter.toJson(state)) }
        }
    }
}
