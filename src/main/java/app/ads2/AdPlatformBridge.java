/*
 * Abstract base that writes debug messages to the Android log under a tag each subclass supplies,
 * and logs load-failure reasons with a prefix.
 */
package app.ads2;

import app.util.compat.Intrinsics;

import android.util.Log;

public abstract class AdPlatformBridge {
    public AdPlatformBridge() {
    }

    public AdPlatformBridge(int unused) {
    }

    public void logDebug(String str) {
        Intrinsics.requireParameter("msg", str);
        Log.d(getTag(), str);
    }

    public void onAdLoadFailed(String str) {
        logDebug("onAdLoadFailed: ".concat(str));
    }

    public abstract String getTag();
}
