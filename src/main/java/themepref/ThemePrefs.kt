package themepref

import app.prefs.IntPref
import app.prefs.PrefsHolder
import com.obrinex.androidbase.type.theme.KeyboardType

/**
 * The keyboard theme the user applied, kept by name in the app's preferences. The screens read it
 * under several names (keyboardType, tokenStore, selectKeyboard, getTheme, getKeyboardType).
 */
object ThemePrefs {
    val keyboardType = KeyboardTypePref("KEY_PREF_KEYBOARD_TYPE")

    val tokenStore get() = keyboardType

    @JvmStatic
    val instance get() = this

    var selectKeyboard: KeyboardType
        get() = keyboardType.get(KeyboardType.TYPE_DF)
        set(value) = keyboardType.set(value)

    /** How many times a keyboard theme was applied. */
    private val themeApplyCountPref = IntPref("KEY_PREF_THEME_APPLY_COUNT")

    var themeApplyCount: Int
        get() = themeApplyCountPref.get(0)
        set(value) = themeApplyCountPref.set(value)

    @JvmStatic
    fun getTheme(default: KeyboardType) = keyboardType.get(default)

    @JvmStatic
    fun getKeyboardType(default: KeyboardType) = keyboardType.get(default)

    class KeyboardTypePref(private val key: String) {
        /** The stored type, or default when none (or an unknown name) is stored. */
        operator fun get(default: KeyboardType): KeyboardType {
            val name = PrefsHolder.prefs?.getString(key, null) ?: return default
            return KeyboardType.values().firstOrNull { it.name == name } ?: default
        }

        fun getOrDefault(default: KeyboardType) = get(default)

        fun set(value: KeyboardType) {
            PrefsHolder.prefs?.edit()?.putString(key, value.name)?.apply()
        }
    }
}
