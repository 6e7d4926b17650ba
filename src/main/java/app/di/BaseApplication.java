/*
 * Application base that owns the singleton component. Hilt's ApplicationComponentManager builds
 * that component on first request, from a supplier that wraps this Application in y8.a_2. onCreate
 * fetches the component once, guarded by the injected flag, before calling super.onCreate().
 * generatedComponent() forwards to the same manager.
 */
package app.di;

import android.app.Application;

import com.obrinex.androidbase.CustomApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    public final ApplicationComponentManager component = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // The Application itself is passed to y8.a_2, which SingletonComponentImpl keeps as
            // applicationModule and later reads its Context from.
            return new SingletonComponentImpl(new y8.a_2(BaseApplication.this));
        }
    });

    @Override
    public final Object generatedComponent() {
        return this.component.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag stops a repeated onCreate call from repeating the component lookup.
        if (!this.injected) {
            this.injected = true;
            ApplicationInjector injector = (ApplicationInjector) this.component.generatedComponent();
            // This cast throws ClassCastException unless the running subclass is
            // CustomApplication.
            CustomApplication application = (CustomApplication) this;
            // Nothing is injected; only the null check on the component remains
            injector.getClass();
        }
        super.onCreate();
    }
}
