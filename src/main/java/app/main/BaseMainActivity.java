package app.main;

import android.os.Bundle;

import androidx.lifecycle.e0_2;

import app.activity.ActivityBase;
import bindingbase.ViewBinding;
import componentmanager.ComponentHolder;
import componentmanager.ComponentManager;
import components.ComponentProvider;
import viewmodels.ViewModelFactoryHelper;

public abstract class BaseMainActivity<B extends ViewBinding> extends ActivityBase<B> implements ComponentProvider {
    public ComponentHolder lifecycleHolder;
    /**
     * volatile lets other threads see a fully built manager after the unlocked null check.
     */
    public volatile ComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * The listener is added in the constructor so it is in place before any context becomes
     * available.
     */
    public BaseMainActivity() {
        this.addContextListener(new ContextAvailableListener(this));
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
    public final Object getComponent() {
        return this.getComponentManager().getComponent();
    }


    @Override
    public final e0_2 getViewModelFactory() {
        return ViewModelFactoryHelper.createFactory(this, super.getViewModelFactory());
    }

    /**
     * A holder is only obtained when the application implements ComponentProvider; otherwise
     * lifecycleHolder stays null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof ComponentProvider) {
            this.lifecycleHolder = this.getComponentManager().getHolder();
            if (this.lifecycleHolder.needsExtras()) {
                this.lifecycleHolder.extras = this.getCreationExtras();
            }
        }
    }

    /**
     * Clears the extras on destroy so the holder keeps no reference to them; the null check covers
     * the case where no holder was set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.lifecycleHolder != null) {
            this.lifecycleHolder.extras = null;
        }

    }
}
