package app.di;

/**
 * What the application component injects into the application: nothing, the application only
 * checks that its component is one.
 */
public interface ApplicationInjector {
}
