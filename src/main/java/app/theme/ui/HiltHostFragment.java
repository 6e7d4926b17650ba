/*
 * Base fragment that attaches a component-aware context wrapper and a lazily built
 * ComponentManager2, and runs its injection step once. Either onAttach overload builds the wrapper
 * from the framework context, then sets the injected flag before fetching the component, so a
 * second attach skips injection. getContext hands out the wrapper instead of the raw context, each
 * layout inflater is cloned into a fresh wrapper, and view-model factories go through the fragment
 * helper.
 */
package app.theme.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import component.ComponentProvider;

import app.activity.BaseViewBindingFragment;

import viewbinding.Binding;

import checks.Preconditions;

import injection.ContextInjectionCheck;

import viewmodel.ViewModelFactoryHelper;

import manager.ComponentContextWrapper;
import manager.ComponentManager2;

public abstract class HiltHostFragment<B extends Binding> extends BaseViewBindingFragment<B> implements ComponentProvider {
   public ComponentContextWrapper componentManager;
   public final Object componentManagerLock = new Object();
   public boolean disableGetContextFix;
   public volatile ComponentManager2 generatedComponentManager;
   public boolean injected = false;


   @Override
   public final Context getContext() {
      ComponentContextWrapper context;
      // Returns null while there is no framework context, unless the disable flag recorded when
      // the wrapper was built is set. In that case the existing wrapper is returned even while
      // detached.
      if(super.getContext() == null && !this.disableGetContextFix) {
         context = null;
      } else {
         this.initComponentManager();
         context = this.componentManager;
      }
      return (Context)context;
   }

   @Override
   public final void onAttach(Activity activity) {
      // Marks the callback as handled without calling the superclass overload.
      mCalled = true;
      ComponentContextWrapper componentWrapper = this.componentManager;
      // Rejects a second attach to a different activity, because the wrapper built on the first
      // attach keeps the old one.
      Preconditions.checkState(componentWrapper == null || ComponentManager2.getActivity(componentWrapper) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentManager();
      if(!this.injected) {
         this.injected = true;
         ThemeFragmentInjector injector = (ThemeFragmentInjector) this.generatedComponent();
         ThemeFragment fragment = (ThemeFragment) this;
         injector.getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentManager();
      if(!this.injected) {
         this.injected = true;
         ThemeFragmentInjector injector = (ThemeFragmentInjector) this.generatedComponent();
         ThemeFragment fragment = (ThemeFragment) this;
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // A new wrapper is built from the original inflater and this fragment on every call, and the
      // clone uses that wrapper as its context.
      return inflater.cloneInContext((Context)(new ComponentContextWrapper(inflater, this)));
   }

   public final void initComponentManager() {
      // Built only once. Later calls keep the first context even if the framework context changes,
      // which the check in onAttach(Activity) guards against.
      if(this.componentManager == null) {
         this.componentManager = new ComponentContextWrapper(super.getContext(), this);
         this.disableGetContextFix = ContextInjectionCheck.shouldDisableGetContextFix(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      // Same double-checked locking as the activity base: the volatile read skips the lock once
      // the manager exists, and the inner check keeps it to one instance.
      if(this.generatedComponentManager == null) {
         Object lock = this.componentManagerLock;

         synchronized(lock) {
            if(this.generatedComponentManager == null) {
               this.generatedComponentManager = new ComponentManager2(this);
            }
         }
      }

      return this.generatedComponentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactoryHelper.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
