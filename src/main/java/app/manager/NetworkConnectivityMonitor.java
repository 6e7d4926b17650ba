/*
 * Tracks whether a default network is available and passes changes on to the objects in listeners.
 * One shared instance is created lazily from the application context. registerCallback seeds the
 * connected flag from the active network and then registers a default-network callback with the
 * ConnectivityManager. That callback posts each available or lost report to the main handler as a
 * ConnectivityChangeTask. The task updates ConnectivityMonitorState.connected and, on a change,
 * calls the state's listener, which copies listeners under this monitor's lock and notifies each
 * entry.
 */
package app.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;

import util.MemoizedSupplier;
import util.Util;
import util.ValueSupplier;

public final class NetworkConnectivityMonitor {

    /**
     * Raw set of ConnectivityListener objects; registration is skipped while it is empty, and
     * notification copies it under this object's lock.
     */
    public final HashSet listeners = new HashSet();
    public final ConnectivityMonitorState state;
    /**
     * Set only after registerDefaultNetworkCallback returns without throwing, so a failed attempt
     * is tried again on the next call.
     */
    public boolean registered;
    public static volatile NetworkConnectivityMonitor instance;

    public static NetworkConnectivityMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkConnectivityMonitor.class) {
                if (instance == null) {
                    // Uses the application context so that the shared instance keeps no reference
                    // to an Activity.
                    instance = new NetworkConnectivityMonitor(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void registerCallback() {
        if (!registered && !listeners.isEmpty()) {
            // Seeds connected before registering so the first report is compared against the
            // current state; for example, being online at start and then getting onAvailable sends
            // no notification.
            state.connected = state.connectivityManagerSupplier.get().getActiveNetwork() != null;

            boolean success;
            try {
                state.connectivityManagerSupplier.get().registerDefaultNetworkCallback(state.networkCallback);
                success = true;
            } catch (RuntimeException e) {
                if (Log.isLoggable("ConnectivityMonitor", 5)) {
                    Log.w("ConnectivityMonitor", "Failed to register callback", e);
                }
                success = false;
            }

            registered = success;
        }
    }

    public static final class ConnectivityMonitorState {

        final class ConnectivityNetworkCallback extends ConnectivityManager.NetworkCallback {

            final ConnectivityMonitorState owner;

            ConnectivityNetworkCallback(ConnectivityMonitorState owner) {
                this.owner = owner;
            }

            @Override
            public void onAvailable(Network network) {
                // Posting moves the report onto the main thread, which ConnectivityChangeTask
                // asserts before touching the state.
                Util.getMainHandler().post(new ConnectivityChangeTask(this, true));
            }

            @Override
            public void onLost(Network network) {
                Util.getMainHandler().post(new ConnectivityChangeTask(this, false));
            }
        }

        public boolean connected;
        public final ConnectivityNetworkCallback networkCallback;
        public final ValueSupplier<ConnectivityManager> connectivityManagerSupplier;
        public final ConnectivityMonitor.ConnectivityListener listener;

        public ConnectivityMonitorState(MemoizedSupplier connectivityManagerSupplier, ConnectivityMonitor.ConnectivityListener listener) {
            this.networkCallback = new ConnectivityNetworkCallback(this);
            this.connectivityManagerSupplier = (ValueSupplier<ConnectivityManager>) (ValueSupplier) connectivityManagerSupplier;
            this.listener = listener;
        }
    }

    public NetworkConnectivityMonitor(Context context) {
        ValueSupplier connectivityManagerSupplier = new ConnectivityManagerSupplier(context);
        MemoizedSupplier memoized = new MemoizedSupplier(connectivityManagerSupplier);
        ConnectivityMonitor.ConnectivityListener listener =
                new ConnectivityMonitor.ConnectivityListener() {
                    @Override
                    public void onConnectivityChanged(boolean isConnected) {
                        Util.assertMainThread();
                        ArrayList<ConnectivityMonitor.ConnectivityListener> localListeners;
                        // Takes the copy under the outer monitor's lock, then calls the listeners
                        // after the lock is released.
                        synchronized (NetworkConnectivityMonitor.this) {
                            localListeners = new ArrayList<>(listeners);
                        }

                        for (ConnectivityMonitor.ConnectivityListener localListener : localListeners) {
                            localListener.onConnectivityChanged(isConnected);
                        }
                    }
                };
        state = new ConnectivityMonitorState(memoized, listener);
    }
}
