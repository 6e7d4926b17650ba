/*
 * Base class for the settings screen that connects it to Hilt. The constructor registers a
 * SettingInjectCallback, which later casts generatedComponent to an injector. The component
 * manager is created lazily and shared by that injection and by onCreate, which fetches a holder
 * and gives it extras when needed; onDestroy clears those extras. The view-model factory is the
 * superclass factory wrapped by ViewModelFactoryHelper.
 */
package app.settings.actions;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityBase;

import dagger.hilt.internal.GeneratedComponentManager;

import managers.ComponentHolder;
import managers.ComponentManager;

import viewmodel.ViewModelFactoryHelper;

public abstract class InjectedSettingActivity<B extends androidx.databinding.ViewDataBinding> extends ActivityBase<B> implements GeneratedComponentManager<Object> {
    /**
     * volatile so a manager built under componentLock is seen fully constructed by threads that
     * read it without taking the lock.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public ComponentHolder savedStateHolder;
    public boolean injected = false;

    public InjectedSettingActivity() {
        G(new SettingInjectCallback(this));
    }

    public final ComponentManager getComponentManager() {
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                // A second null check inside the lock stops two racing callers from each building
                // a manager.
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
        // The holder is only set up when the Application also provides a generated component;
        // otherwise savedStateHolder stays null and onDestroy skips the clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            ComponentManager cm = getComponentManager();
            savedStateHolder = cm.getHolder();
            ComponentHolder holder = savedStateHolder;
            if (holder.needsExtras()) {
                holder.extras = h();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ComponentHolder holder = savedStateHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }
}
