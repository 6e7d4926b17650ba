/*
 * Supplies Hilt component plumbing for a bottom-sheet fragment. It builds one ComponentManager2 on
 * demand and wraps both the fragment context and its layout inflater in a ComponentContextWrapper.
 * It also routes the default view-model factory through ViewModelFactoryHelper. Both onAttach
 * overloads share the injected flag, so the one-time step runs once however attach arrives. The
 * Activity overload also rejects re-attachment to a different activity.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseBottomSheet;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.databinding.ViewDataBinding;

import checks.Preconditions;

import injection.ContextInjectionCheck;

import viewmodel.ViewModelFactoryHelper;

import components.ComponentContextWrapper;
import components.ComponentManager2;

public abstract class BaseBindingFragment<B extends ViewDataBinding> extends BaseBottomSheet<B> implements GeneratedComponentManager<Object> {

    public ComponentContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * volatile together with componentLock gives double-checked locking in generatedComponent, so
     * concurrent callers all get one fully built manager.
     */
    public volatile ComponentManager2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by the first onAttach of either kind. The base onAttach(Context) can itself call
     * onAttach(Activity), and this flag keeps the cast step from repeating.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // the casts only verify the component and fragment types
            UnitListHost unitListHost = (UnitListHost) generatedComponent();
            UnitListFragment unitListFragment = (UnitListFragment) this;
            unitListHost.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater see a ComponentContextWrapper built around
        // the base inflater and this fragment, not the plain context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Built only once, and later calls keep the first wrapper, which is why onAttach(Activity)
        // checks the activity before calling this.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            this.contextInjected = ContextInjectionCheck.check(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so this returns null unless contextInjected was
        // set earlier. Otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        // When a wrapper already exists, the activity found from it must be the one now attaching;
        // otherwise checkState fails with the given message.
        Preconditions.checkState(componentContextWrapper == null || ComponentManager2.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            UnitListHost unitListHost = (UnitListHost) generatedComponent();
            UnitListFragment unitListFragment = (UnitListFragment) this;
            unitListHost.getClass();
        }
    }
}
