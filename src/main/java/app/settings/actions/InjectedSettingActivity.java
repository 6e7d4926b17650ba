package app.settings.actions;

import android.os.Bundle;

import androidx.lifecycle.e0_2;

import app.activity.ActivityBase;

public abstract class InjectedSettingActivity<B extends androidx.databinding.ViewDataBinding> extends ActivityBase<B> implements A8.b_2 {
    public volatile x8.a_2 componentManager;
    public final Object componentLock = new Object();
    public x8.g_2 savedStateHolder;
    public boolean injected = false;

    /**
     * Registers the callback at construction, so injection happens at most once per instance.
     */
    public InjectedSettingActivity() {
        G(new SettingInjectCallback(this));
    }

    /**
     * Double-checked locking: the volatile field and lock ensure only one manager is ever created
     * and published.
     */
    public final x8.a_2 getComponentManager() {
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup runs only when the application implements A8.b_2. Otherwise savedStateHolder stays
        // null.
        if (getApplication() instanceof A8.b_2) {
            x8.a_2 cm = getComponentManager();
            savedStateHolder = cm.c();
            x8.g_2 holder = savedStateHolder;
            if (holder.a()) {
                holder.a = h();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped setup. Clears the value set there.
        x8.g_2 holder = savedStateHolder;
        if (holder != null) {
            holder.a = null;
        }
    }
}
