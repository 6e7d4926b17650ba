package settings

/* The other version's theme settings are this version's keyboard-theme store. */
typealias ThemeSettings = themepref.ThemePrefs
