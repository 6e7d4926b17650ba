/*
 * Component that holds one provider of w8.d_2, wrapped in B8.a_2 the same way
 * SingletonComponentImpl wraps its preferences provider. a() returns whatever that provider
 * yields. b() pairs this component with the singleton component for code that needs both.
 */
package app.di;

public final class ViewModelComponentImpl extends ServiceComponent {
    public final ViewModelComponentImpl self = this;
    public final SingletonComponentImpl singletonComponent;
    public final javax.inject.Provider<s8.a_2> provider;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // ViewModelFactory needs no dependencies, and each of its own get() calls makes a new
        // w8.d_2.
        javax.inject.Provider factory = new ViewModelFactory<>();
        Object uninitialized = B8.a_2.c;
        // Wrap the factory so that it creates its value only once
        if (!(factory instanceof B8.a_2)) {
            B8.a_2 cached = new B8.a_2<>();
            cached.b = B8.a_2.c;
            cached.a = factory;
            factory = cached;
        }
        this.provider = factory;
    }

    @Override
    public final s8.a_2 a() {
        return this.provider.get();
    }

    @Override
    public final ComponentPair b() {
        return new ComponentPair(
                this.singletonComponent,
                this.self
        );
    }

    public static final class ViewModelFactory<T> implements javax.inject.Provider<T> {

        public ViewModelFactory() {
        }

        @Override
        public final T get() {
            return (T) new w8.d_2();
        }
    }
}
