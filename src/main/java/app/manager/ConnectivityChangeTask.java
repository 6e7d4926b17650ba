/*
 * Applies one connectivity report on the main thread. It stores the reported flag in the
 * callback's owning state, and calls that state's listener only when the flag differs from the
 * value stored before.
 */
package app.manager;

import util.Util;

public final class ConnectivityChangeTask implements Runnable {

    public final NetworkConnectivityMonitor.ConnectivityMonitorState.ConnectivityNetworkCallback callback;
    public final boolean connected;

    public ConnectivityChangeTask(NetworkConnectivityMonitor.ConnectivityMonitorState.ConnectivityNetworkCallback callback, boolean connected) {
        this.callback = callback;
        this.connected = connected;
    }

    @Override
    public void run() {
        Util.assertMainThread();
        NetworkConnectivityMonitor.ConnectivityMonitorState state = callback.owner;

        boolean wasConnected = state.connected;
        boolean isConnected = connected;
        state.connected = isConnected;
        // Two onAvailable reports in a row lead to a single notification.
        if (wasConnected != isConnected) {
            state.listener.onConnectivityChanged(isConnected);
        }
    }
}
