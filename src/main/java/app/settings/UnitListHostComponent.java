package app.settings;

/** The component of SettingsFragment, which has no injected members. */
public interface UnitListHostComponent {
}
