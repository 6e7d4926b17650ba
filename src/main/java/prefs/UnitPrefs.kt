package prefs

import androidx.core.content.edit
import app.prefs.PrefsHolder

/**
 * Whether the BMI screen still shows its unit switches, kept in the app's preferences under
 * "KEY_PREF_SHOW_UNIT_GROUP".
 */
object UnitPrefs {
    @JvmField
    val showUnitGroup = BooleanPref("KEY_PREF_SHOW_UNIT_GROUP")

    class BooleanPref(private val key: String) {
        /** Null while nothing has been stored. */
        fun read(): Boolean? {
            val prefs = PrefsHolder.prefs ?: return null
            return if (prefs.contains(key)) prefs.getBoolean(key, false) else null
        }

        fun write(value: Boolean) {
            PrefsHolder.prefs?.edit { putBoolean(key, value) }
        }
    }
}
