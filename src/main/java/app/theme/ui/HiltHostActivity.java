/*
 * Base activity that lazily builds one ComponentManager per instance, exposes its component and
 * routes view-model factory creation through the activity helper. The constructor registers a
 * listener that runs injection once a context exists. onCreate acts only when the application is
 * itself a GeneratedComponentManager: it creates a ComponentHolder and, if an activity is
 * available, stores the default view-model creation extras in it. onDestroy clears that reference.
 * The listener, generatedComponent and onCreate all reach initComponentManager, so it must return
 * the same instance every time.
 */
package app.theme.ui;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import app.activity.ActivityBase;

import androidx.databinding.ViewDataBinding;

import viewmodel.ViewModelFactoryHelper;

import managers.ComponentHolder;
import managers.ComponentManager;

public abstract class HiltHostActivity<B extends ViewDataBinding> extends ActivityBase<B> implements GeneratedComponentManager<Object> {
	public ComponentHolder componentManager;
	public final Object componentManagerLock = new Object();
	public volatile ComponentManager generatedComponentManager;
	public boolean injected = false;

	/**
	 * Registers the listener that injects once a context is available.
	 */
	public HiltHostActivity() {
		this.addOnContextAvailableListener(new ActivityInjectionListener(this));
	}

	public final ComponentManager initComponentManager() {
		// Double-checked locking: the volatile field lets the unlocked read see a fully built
		// manager, and the second check inside the lock stops two threads from each creating one.
		if (this.generatedComponentManager == null) {
			Object lock = this.componentManagerLock;

			synchronized (lock) {
				if (generatedComponentManager == null) {
					generatedComponentManager = new ComponentManager(this);
				}
			}
		}

		return generatedComponentManager;
	}

	@Override
	public final Object generatedComponent() {
		return (Object) this.initComponentManager().generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewModelFactoryHelper.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Application app = this.getApplication();
		if (app instanceof GeneratedComponentManager) {
			this.componentManager = this.initComponentManager().createComponentHolder();
			if (this.componentManager.isActivityAvailable()) {
				this.componentManager.activity = this.getDefaultViewModelCreationExtras();
			}
		}

	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		ComponentHolder holder = this.componentManager;
		if (holder != null) {
			holder.activity = null;
		}

	}
}
