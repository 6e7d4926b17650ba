/*
 * Builds a fragment's component on first request and then caches it, parenting it on the component
 * the host activity hands out. findActivity walks a context's wrapper chain down to an Activity,
 * so it also sees through ComponentContextWrapper.
 */
package components;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.di.ActivityComponentImpl;
import app.di.GpaFragmentComponentImpl;

import dagger.hilt.internal.GeneratedComponentManager;

/** Builds a fragment's component once, from its host activity's component. */
public final class ComponentManager2 implements GeneratedComponentManager<Object> {
    public final Fragment fragment;
    private volatile GpaFragmentComponentImpl component;

    public ComponentManager2(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read see a finished
        // component, and the second check inside the lock keeps two threads from building two
        // components.
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    // requireActivity throws while the fragment is detached, and the casts fail
                    // unless the host both implements GeneratedComponentManager and returns an
                    // ActivityComponentImpl. So the first call must come after attach.
                    ActivityComponentImpl host = (ActivityComponentImpl)
                            ((GeneratedComponentManager<?>) fragment.requireActivity()).generatedComponent();
                    component = new GpaFragmentComponentImpl(host.singletonComponent, host);
                }
            }
        }
        return component;
    }

    /** The activity a context wraps, or null. */
    public static Activity findActivity(Context context) {
        // Stops at the first Activity, or where the chain reaches a context that is not a
        // ContextWrapper; in that case null is returned.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public static Activity unwrap(Context context) {
        return findActivity(context);
    }
}
