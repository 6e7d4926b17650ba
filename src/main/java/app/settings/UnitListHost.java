package app.settings;

/** The component of UnitListFragment, which has no injected members. */
public interface UnitListHost {
}
