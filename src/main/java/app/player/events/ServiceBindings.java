/*
 * Static helpers for service binding; bindService forwards to the Context overload that delivers
 * connection callbacks on the given executor, returning its result.
 */
package app.player.events;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class ServiceBindings {
    public static void preload() {
    }

    public static boolean bindService(int flags, Context context, Intent intent, ServiceConnection serviceConnection, Executor executor) {
        return context.bindService(intent, flags, executor, serviceConnection);
    }
}
