/*
 * Holds the singleton and activity components that ActivityComponentImpl.g() passes in, so code
 * reached through the holder can read from both graphs.
 */
package app.di;

public final class ActivityHolder {
    public final ActivityComponentImpl activityComponent;
    public final SingletonComponentImpl singletonComponent;

    public ActivityHolder(SingletonComponentImpl singletonComponent, ViewModelComponentImpl viewModelComponentImpl, ActivityComponentImpl activityComponentImpl) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponentImpl;
    }
}
