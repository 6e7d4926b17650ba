/*
 * Creates ApiComponentImpl instances from the singleton and view-model components it was given.
 * Every build() call returns a new one with new IdProviders, so providers are never shared between
 * calls.
 */
package app.di;

public final class ScopeFactory implements v8.a_2 {
    public final SingletonComponentImpl singletonComponent;
    public final ViewModelComponentImpl viewModelComponent;

    public ScopeFactory(SingletonComponentImpl singletonComponent, ViewModelComponentImpl viewModelComponentImpl) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponentImpl;
    }

    @Override
    public final ApiComponentImpl build() {
        return new ApiComponentImpl(this.singletonComponent, this.viewModelComponent);
    }
}
