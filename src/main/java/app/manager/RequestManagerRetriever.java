/*
 * Chooses the RequestManager for a Context. On the main thread, a HostActivity gets a manager from
 * managerCache that is tied to its lifecycle and fragment manager, and wrapper contexts are
 * unwrapped toward one. Any other context, and any call off the main thread, shares a single
 * application-wide manager that the factory builds lazily.
 */
package app.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import java.util.List;

import bitmap.HardwareBitmapConfig;
import collection.CompactMap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import fragment.BaseFragment;
import fragment.HostActivity;
import fragment.SupportFragmentManager;
import node.EmptyTreeNode;
import util.Util;

public final class RequestManagerRetriever implements Handler.Callback {
    /**
     * Used when the constructor receives a null factory; it calls the RequestManager constructor
     * directly.
     */
    public static final RequestManagerFactory DEFAULT_FACTORY = new RequestManagerFactory() {
        @Override
        public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
            return new RequestManager(glide, lifecycle, requestManagerTreeNode, context);
        }
    };

    // The request manager must be a single instance for the given Application context.
    public volatile RequestManager requestManager;

    public final RequestManagerFactory factory;

    public final LifecycleManagerCache managerCache;
    public final ConnectivityMonitorFactory connectivityMonitorFactory;

    /**
     * Walks the ContextWrapper base chain, so an Activity inside a theme wrapper is still found;
     * returns null when the chain ends at a context that is not a wrapper.
     */
    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        } else {
            return null;
        }
    }

    public RequestManagerRetriever(RequestManagerFactory factory) {
        // The resolved factory is passed to managerCache, so both kinds of manager come from the
        // same builder.
        this.factory = factory != null ? factory : DEFAULT_FACTORY;
        managerCache = new LifecycleManagerCache(this.factory);
        // The hardware-bitmap monitor factory is chosen only when both static flags in
        // HardwareBitmapConfig are true.
        connectivityMonitorFactory =
                HardwareBitmapConfig.hardwareBitmapsSupported && HardwareBitmapConfig.blockUntilFirstFrame
                        ? new HardwareBitmapMonitorFactory()
                        : new DefaultMonitorFactory(0);
    }

    public RequestManager retrieve(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        }
        // Reading the table loads the utility class before the thread check.
        char[] charTable = Util.CHAR_TABLE;
        // Application contexts and background threads skip this block and fall through to the
        // application-wide manager.
        if (Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
            if (context instanceof HostActivity) {
                return retrieveForActivity((HostActivity) context);
            } else if (context instanceof ContextWrapper
                    && ((ContextWrapper) context).getBaseContext().getApplicationContext() != null) {
                // Recurses on the base context; for example, a wrapper around a HostActivity
                // reaches the branch above on the next call.
                return retrieve(((ContextWrapper) context).getBaseContext());
            }
        }

        return getForApplication(context);
    }

    private RequestManager getForApplication(Context context) {
        // Either an application context or we're on a background thread.
        if (requestManager == null) {
            synchronized (this) {
                if (requestManager == null) {
                    // Built once with an application lifecycle and an empty tree node.
                    Glide glide = Glide.get(context.getApplicationContext());
                    requestManager = factory.build(
                            glide, new ApplicationLifecycle(0), new EmptyTreeNode(1), context.getApplicationContext());
                }
            }
        }

        return requestManager;
    }

    @Deprecated
    @Override
    public boolean handleMessage(Message message) {
        // Returning false tells the Handler that this callback did not consume the message.
        return false;
    }

    public RequestManager retrieveForActivity(HostActivity activity) {
        // Reading the table loads the utility class before the thread check.
        char[] charTable = Util.CHAR_TABLE;
        // Off the main thread the activity's lifecycle is not used, and the application-wide
        // manager is returned.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return retrieve(activity.getApplicationContext());
        }
        if (activity.isDestroyed()) {
            throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
        }
        // Registers the activity with the monitor factory before the manager is looked up, on
        // every call that gets this far.
        connectivityMonitorFactory.register(activity);
        Activity frameworkActivity = findActivity(activity);
        // True when no Activity is found in the wrapper chain, or when the Activity found is not
        // finishing.
        boolean isActivityVisible = frameworkActivity == null || !frameworkActivity.isFinishing();
        Glide glide = Glide.get(activity.getApplicationContext());
        SupportFragmentManager fm = activity.getSupportFragmentManager();
        return managerCache.getOrCreate(activity, glide, activity.lifecycleRegistry, fm, isActivityVisible);
    }

    /**
     * Recursively maps each fragment's root view to its fragment and descends into child
     * fragments; a fragment without a root view is skipped together with its children.
     */
    public static void collectFragmentViews(List<BaseFragment> fragments, CompactMap<View, BaseFragment> results) {
        if (fragments == null) {
            return;
        }

        for (BaseFragment fragment : fragments) {
            if (fragment != null && fragment.rootView != null) {
                results.put(fragment.rootView, fragment);
                collectFragmentViews((List) fragment.getChildFragmentManager().fragmentStore.getFragments(), results);
            }
        }
    }

    public final CompactMap<View, BaseFragment> viewsToFragments = new CompactMap<>();

    public interface RequestManagerFactory {
        RequestManager build(
                Glide glide,
                Lifecycle lifecycle,
                RequestManagerTreeNode requestManagerTreeNode,
                Context context);
    }
}
