package app.theme.ui;

/** The component of ThemeFragment, which has no injected members. */
public interface ThemeFragmentInjector {
}
