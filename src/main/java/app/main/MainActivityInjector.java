package app.main;

/** The component of MainActivity, which has no injected members. */
public interface MainActivityInjector {
}
