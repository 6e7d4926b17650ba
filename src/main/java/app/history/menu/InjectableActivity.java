/*
 * Wires dependency injection for an activity. The constructor registers HistoryInjectListener,
 * which injects through generatedComponent, and that component comes from a ComponentManager
 * created on first use. onCreate links a ComponentHolder and gives it extras when the application
 * is a GeneratedComponentManager, and onDestroy clears those extras. e() wraps the default
 * ViewModel factory.
 */
package app.history.menu;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityBase;

import dagger.hilt.internal.GeneratedComponentManager;

import managers.ComponentHolder;
import managers.ComponentManager;

import viewmodel.ViewModelFactoryHelper;

public abstract class InjectableActivity<B extends androidx.databinding.ViewDataBinding> extends ActivityBase<B> implements GeneratedComponentManager<Object> {
  public ComponentHolder lifecycleHolder;
  /**
   * volatile, so a thread that skips the lock sees a fully built manager.
   */
  public volatile ComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set only by HistoryInjectListener, which keeps injection to one run.
   */
  public boolean injected = false;

  public InjectableActivity() {
    super();
    G(new HistoryInjectListener(this));
  }

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
  public final ComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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
  public final void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);

    // Only runs when the application implements GeneratedComponentManager. Otherwise lifecycleHolder stays null and
    // onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleHolder = getComponentManager().getHolder();
      if (lifecycleHolder.needsExtras()) {
        lifecycleHolder.extras = h();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ComponentHolder holder = this.lifecycleHolder;
    if (holder != null) {
      holder.extras = null;
    }
  }
}
