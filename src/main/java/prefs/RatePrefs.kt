package prefs

/* The other version's rate counters are this version's. */
typealias RatePrefs = pref.RatePrefs
