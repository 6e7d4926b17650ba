package prefs

/* The other version's preference helper is this version's history store. */
typealias PrefUtils = app.prefs.HistoryActions
