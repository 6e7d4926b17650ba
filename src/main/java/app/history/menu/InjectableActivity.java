package app.history.menu;

import android.os.Bundle;

import androidx.lifecycle.e0_2;

import app.activity.ActivityBase;

public abstract class InjectableActivity<B extends androidx.databinding.ViewDataBinding> extends ActivityBase<B> implements A8.b_2 {
  public x8.g_2 lifecycleHolder;
  public volatile x8.a_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public InjectableActivity() {
    super();
    // The listener checks and sets the injected flag itself, so injection happens at most once per
    // instance.
    G(new HistoryInjectListener(this));
  }

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
  public final x8.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Second check inside the lock, because another thread may have created the manager while
        // this one waited. The field is volatile so the new instance is visible to other threads.
        if (componentManager == null) {
          componentManager = new x8.a_2(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object b() {
    return getComponentManager().b();
  }

  @Override
  public final e0_2 e() {
    return w8.a_2.a(this, super.e());
  }

  @Override
  public final void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);

    // Only runs when the application implements A8.b_2. Otherwise lifecycleHolder stays null and
    // onDestroy skips clearing it.
    if (getApplication() instanceof A8.b_2) {
      lifecycleHolder = getComponentManager().c();
      if (lifecycleHolder.a()) {
        lifecycleHolder.a = h();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    x8.g_2 holder = this.lifecycleHolder;
    if (holder != null) {
      // Drops what onCreate stored in the holder, so it is not kept past destroy.
      holder.a = null;
    }
  }
}
