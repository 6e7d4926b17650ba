/*
 * Holds the singleton component together with the view-model component; ViewModelComponentImpl.b()
 * creates a new one on each call.
 */
package app.di;

public final class ComponentPair {
    public final SingletonComponentImpl singletonComponent;
    public final ViewModelComponentImpl viewModelComponent;

    public ComponentPair(SingletonComponentImpl singletonComponent, ViewModelComponentImpl viewModelComponent) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
    }
}
