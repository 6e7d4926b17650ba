package pref

import app.prefs.IntPref

object RatePrefs {
    /** How many times the rate check has counted a portrait calculation. */
    val countShowRate = IntPref("KEY_PREF_COUNT_SHOW_RATE")

    /** The other version's name of the same count. */
    val calculationCount get() = countShowRate
}
