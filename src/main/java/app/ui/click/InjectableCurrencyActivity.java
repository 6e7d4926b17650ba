package app.ui.click;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityBase;

import managers.ComponentHolder;
import managers.ComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.databinding.ViewDataBinding;

import viewmodel.ViewModelFactoryHelper;

/**
 * Subclasses have to be CurrencyActivity instances, because ContextAvailableListener casts this
 * activity to CurrencyActivity before injecting it.
 */
public abstract class InjectableCurrencyActivity<B extends ViewDataBinding> extends ActivityBase<B> implements GeneratedComponentManager<Object> {
    public ComponentHolder componentHolder;
    public final Object componentLock;
    /**
     * Declared volatile so a thread that reads it outside the lock sees a fully built manager.
     */
    public volatile ComponentManager componentManager;
    /**
     * Set by ContextAvailableListener just before injection, so injection runs once per activity
     * instance.
     */
    public boolean injected;

    public InjectableCurrencyActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor, so injection runs when the context first becomes
        // available, with no extra call from subclasses.
        this.addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    // Lazily creates the component manager (double-checked locking).
    public final ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                // Checked again under the lock, because another thread may have created the
                // manager between the first check and taking the lock.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the framework's default factory to ViewModelFactoryHelper, and its activity
        // factory is what view models of this activity are built with.
        return ViewModelFactoryHelper.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Skipped when the application is not a GeneratedComponentManager, and in that case
        // componentHolder stays null.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            final ComponentHolder c = this.getComponentManager().getComponentHolder();
            this.componentHolder = c;
            // Extras are only filled in when the holder reports itself invalid; a valid holder
            // keeps what it has.
            if (c.isInvalid()) {
                this.componentHolder.extras = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final ComponentHolder componentHolder = this.componentHolder;
        if (componentHolder != null) {
            // The null check covers the case where onCreate never set componentHolder.
            componentHolder.extras = null;
        }
    }
}
