/*
 * Lazily builds one ActivityComponentImpl per activity and a ComponentHolder; the several getters
 * return these same objects.
 */
package managers;

import android.app.Activity;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Builds an activity's component once, from the application's singleton component. The Hilt_
 * activity bases reach it under several member names.
 */
public final class ComponentManager implements GeneratedComponentManager<Object> {
    public final Activity activity;
    private volatile ActivityComponentImpl component;
    private ComponentHolder holder;

    public ComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking on this instance, with the volatile field, builds the component
        // once even when several threads ask first.
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    // The application must implement GeneratedComponentManager and answer with a
                    // SingletonComponentImpl, or these casts throw ClassCastException.
                    SingletonComponentImpl singleton = (SingletonComponentImpl)
                            ((GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
                    component = new ActivityComponentImpl(singleton, new ViewModelComponentImpl(singleton));
                }
            }
        }
        return component;
    }

    public Object getComponent() {
        return generatedComponent();
    }

    public ComponentHolder getHolder() {
        // Made on first call and kept, so every alias returns the same holder.
        if (holder == null) holder = new ComponentHolder();
        return holder;
    }

    public ComponentHolder getComponentHolder() {
        return getHolder();
    }

    public ComponentHolder createComponentHolder() {
        return getHolder();
    }
}
