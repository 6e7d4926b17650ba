package prefs

import app.prefs.IntPref

object AppPreferences {
    /** How many times the themes screen opened, kept under "KEY_PREF_THEME_OPEN_COUNT". */
    @JvmField
    val themeOpenCount = IntPref("KEY_PREF_THEME_OPEN_COUNT")
}
