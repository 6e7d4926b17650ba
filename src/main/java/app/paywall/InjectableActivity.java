/*
 * Base activity that lazily creates one ComponentManager, exposes its generated component and
 * wires a saved-state holder through the activity lifecycle. The constructor passes a
 * PaywallInjector, a context-available listener, to G; that injector runs its injection step once,
 * guarded by the injected flag. onCreate fetches the holder and supplies extras when it asks for
 * them, and onDestroy drops those extras.
 */
package app.paywall;

import dagger.hilt.internal.GeneratedComponentManager;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityBase;

import androidx.databinding.ViewDataBinding;

import viewmodel.ViewModelFactoryHelper;

import managers.ComponentHolder;
import managers.ComponentManager;

public abstract class InjectableActivity<B extends ViewDataBinding> extends ActivityBase<B> implements GeneratedComponentManager<Object> {
    public volatile ComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;
    public ComponentHolder saveStateHolder;

    public InjectableActivity() {
        G(new PaywallInjector(this));
    }

    public final ComponentManager getComponentManager() {
        // Double-checked locking: componentManager is volatile and is checked again inside the
        // lock, so concurrent first callers create only one ComponentManager.
        if (componentManager == null) {
            final Object lock = this.lock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory e() {
        return ViewModelFactoryHelper.create(this, super.e());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is used only when the Application is itself a GeneratedComponentManager;
        // otherwise saveStateHolder stays null and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            ComponentHolder saveStateHandleHolder = getComponentManager().getHolder();
            saveStateHolder = saveStateHandleHolder;
            if (saveStateHandleHolder.needsExtras()) {
                // Extras are taken from h() only when the holder reports needsExtras().
                saveStateHolder.extras = h();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ComponentHolder savedStateHolder = saveStateHolder;
        if (savedStateHolder != null) {
            // Clears the extras reference when the activity is destroyed so the holder no longer
            // keeps it.
            savedStateHolder.extras = null;
        }
    }
}
