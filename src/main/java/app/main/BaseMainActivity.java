/*
 * Base activity that wires the screen into Hilt's generated component. The constructor registers a
 * ContextAvailableListener, which performs the one-time injection through generatedComponent().
 * That call goes through getComponentManager(), which builds one ComponentManager per activity on
 * first use. onCreate then takes a lifecycle holder from the same manager, and onDestroy releases
 * what it stored there.
 */
package app.main;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityBase;
import androidx.databinding.ViewDataBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import managers.ComponentHolder;
import managers.ComponentManager;
import viewmodel.ViewModelFactoryHelper;

public abstract class BaseMainActivity<B extends ViewDataBinding> extends ActivityBase<B> implements GeneratedComponentManager<Object> {
    public ComponentHolder lifecycleHolder;
    /**
     * volatile makes a manager built under the lock visible to threads that read the field without
     * locking.
     */
    public volatile ComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseMainActivity() {
        // Registered in the constructor so it is in place before onCreate, where androidx
        // dispatches context-available callbacks.
        this.addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    // Double-checked locking so the manager is created only once.
    public final ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }


    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().getComponent();
    }


    @Override
    public final ViewModelProvider.Factory e() {
        return ViewModelFactoryHelper.create(this, super.e());
    }

    /**
     * A holder is only obtained when the application implements GeneratedComponentManager; otherwise
     * lifecycleHolder stays null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.lifecycleHolder = this.getComponentManager().getHolder();
            if (this.lifecycleHolder.needsExtras()) {
                this.lifecycleHolder.extras = this.h();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.lifecycleHolder != null) {
            // Dropping extras stops the holder referencing the value taken from h() once this
            // activity is gone.
            this.lifecycleHolder.extras = null;
        }

    }
}
