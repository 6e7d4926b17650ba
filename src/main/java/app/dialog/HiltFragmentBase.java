/*
 * Hilt-style base for the currency dialog. It wraps the fragment's context and layout inflater in
 * a ComponentContextWrapper, builds a ComponentManager2 on demand, and injects once on attach.
 * Both onAttach overloads share the injected flag, so whichever runs first performs the injection
 * and the other skips it.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseBottomSheet;
import androidx.databinding.ViewDataBinding;
import injection.ContextInjectionCheck;
import dagger.hilt.internal.GeneratedComponentManager;
import components.ComponentContextWrapper;
import components.ComponentManager2;
import checks.Preconditions;
import viewmodel.ViewModelFactoryHelper;

public abstract class HiltFragmentBase<B extends ViewDataBinding> extends BaseBottomSheet<B> implements GeneratedComponentManager<Object> {
  public ComponentContextWrapper componentContext;
  public boolean contextInjected;
  public volatile ComponentManager2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The cast to CurrencyChangerFragment ties this base to that one subclass; any other subclass
    // would throw ClassCastException here.
    if (!this.injected) {
      this.injected = true;
      DialogFragmentInjector injector = (DialogFragmentInjector) generatedComponent();
      // Injection has no members to set; the cast checks the target type.
      CurrencyChangerFragment fragment = (CurrencyChangerFragment) this;
      injector.getClass();
    }
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the component context instead of the plain one.
    return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
  }
  
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check inside the lock keeps two threads from both creating one.
    if (this.componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager2(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  public final void initializeComponentContext() {
    if (this.componentContext == null) {
      Context context = super.getContext();
      this.componentContext = new ComponentContextWrapper(context, this);
      this.contextInjected = ContextInjectionCheck.check(super.getContext());
    }
  }
  
  @Override
  public final Context getContext() {
    // Returns null before attachment unless ContextInjectionCheck passed; otherwise it returns the
    // wrapper, creating it on first use.
    if (super.getContext() == null && !contextInjected) return null;
    initializeComponentContext();
    return this.componentContext;
  }
  
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    
    ComponentContextWrapper context = this.componentContext;
    boolean valid = false;
    // Accepts a first attach, or a repeat attach whose unwrapped context is the same activity; a
    // different activity fails checkState.
    if (context == null || ComponentManager2.unwrap(context) == activity) {
      valid = true;
    }
    
    Preconditions.checkState(
      valid,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    
    initializeComponentContext();
    if (!this.injected) {
      this.injected = true;
      DialogFragmentInjector injector = (DialogFragmentInjector) generatedComponent();
      CurrencyChangerFragment fragment = (CurrencyChangerFragment) this;
      injector.getClass();
    }
  }
  
}
