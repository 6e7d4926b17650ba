package app.theme.ui;

/** The component of SelectThemeActivity, which has no injected members. */
public interface ThemeActivityInjector {
}
