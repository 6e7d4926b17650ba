/*
 * Looks up the system ConnectivityManager from the held Context on every get call, and keeps no
 * copy of the result.
 */
package app.manager;

import android.content.Context;
import android.net.ConnectivityManager;

import util.ValueSupplier;

public final class ConnectivityManagerSupplier implements ValueSupplier {
    public final Context context;

    public ConnectivityManagerSupplier(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        // A null lookup result passes through the cast as null.
        return (ConnectivityManager) context.getSystemService("connectivity");
    }
}
