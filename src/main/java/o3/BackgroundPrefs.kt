package o3

import androidx.core.content.edit
import app.prefs.PrefsHolder

/** The chosen calculator background, kept by name under "KEY_PREF_BACKGROUND_TYPE". */
object BackgroundPrefs {
    @JvmField
    val store = Store("KEY_PREF_BACKGROUND_TYPE")

    class Store(private val key: String) {
        /** The stored background name, or null while none is chosen. */
        fun currentType(): String? = PrefsHolder.prefs?.getString(key, null)

        fun setCurrentType(name: String) {
            PrefsHolder.prefs?.edit { putString(key, name) }
        }
    }
}
