package prefs

import app.prefs.IntPref

/** The app version whose recommended update the user skipped, kept under "KEY_PREF_SKIPPED_VERSION_CODE". */
object UpdatePrefs {
    @JvmField
    val skippedVersionCode = IntPref("KEY_PREF_SKIPPED_VERSION_CODE")
}
