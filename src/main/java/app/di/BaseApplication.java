package app.di;

import android.app.Application;

import com.obrinex.androidbase.CustomApplication;

public abstract class BaseApplication extends Application implements A8.b_2 {
    public boolean injected = false;
    public final x8.d_2 component = new x8.d_2(new x8.e_2() {
    });

    @Override
    public final Object b() {
        return this.component.b();
    }

    /**
     * The injected flag keeps injection to a single run per instance, and injection happens before
     * super.onCreate.
     */
    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ApplicationInjector injector = (ApplicationInjector) this.component.b();
            // This cast throws ClassCastException unless the concrete subclass is
            // CustomApplication.
            CustomApplication application = (CustomApplication) this;
            // Nothing is injected; only the null check on the component remains
            injector.getClass();
        }
        super.onCreate();
    }
}
