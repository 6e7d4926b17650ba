package menupref

import app.prefs.IntPref

object MenuPrefs {
    /** How many times the main screen's drawer was opened. */
    val countOpenMenu = IntPref("KEY_PREF_COUNT_OPEN_MENU")
}
