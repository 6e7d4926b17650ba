package activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.obrinex.androidbase.screen.splash.SplashActivity;

import app.activity.ActivityBase;
import app.splash.SplashActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import managers.ComponentHolder;
import managers.ComponentManager;

import viewmodel.ViewModelFactoryHelper;

/**
 * SplashActivity's injecting base: once its context is available, the activity component
 * injects it.
 */
public abstract class BaseBindingActivity<B extends androidx.databinding.ViewDataBinding> extends ActivityBase<B> implements GeneratedComponentManager<Object> {
    public ComponentHolder lifecycleHolder;
    public volatile ComponentManager componentManager;
    public boolean injected = false;

    public BaseBindingActivity() {
        super();
        G(context -> {
            if (!injected) {
                injected = true;
                ((SplashActivityInjector) generatedComponent()).injectSplashActivity((SplashActivity) this);
            }
        });
    }

    public final synchronized ComponentManager getComponentManager() {
        if (componentManager == null) componentManager = new ComponentManager(this);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleHolder = getComponentManager().getHolder();
        if (lifecycleHolder.needsExtras()) lifecycleHolder.extras = h();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lifecycleHolder != null) lifecycleHolder.extras = null;
    }
}
