package themes

/* The themes tab's keyboard-theme page is this version's keyboard-theme picker. */
typealias ThemeListFragment = app.theme.ui.ThemeFragment
