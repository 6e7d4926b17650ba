/*
 * Bundles the Android context with its package name and the AppConfig channel, both read once when
 * constructed.
 */
package app.appinfo;

import android.content.Context;

import app.config.AppConfig;

public final class AppContext {
    public final Context context;
    public final String channel;
    public final String packageName;

    public AppContext(Context context, AppConfig appConfig) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.channel = appConfig.channel;
    }
}
