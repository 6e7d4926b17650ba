/*
 * Immutable value holder for a single ad: an identifier, one content item and an offline event
 * listener, with value-based equality, hashing and a string form.
 */
package app.ads3;

import listeners.AdEventListener;

import app.util.compat.Intrinsics;

import app.collections.AdContent;

public final class NativeAd {
    public final String adId;
    public final AdContent app;
    public final AdEventListener listenerOffline;

    public NativeAd(String adId, AdContent app, AdEventListener listenerOffline) {
        // Only adId goes through Intrinsics.e with its parameter name; app and listenerOffline are
        // kept as passed.
        Intrinsics.e("adId", adId);
        this.adId = adId;
        this.app = app;
        this.listenerOffline = listenerOffline;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeAd)) {
            return false;
        }
        NativeAd that = (NativeAd) other;
        if (!Intrinsics.areEqual(adId, that.adId)) {
            return false;
        }
        if (!Intrinsics.areEqual(app, that.app)) {
            return false;
        }
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual(listenerOffline, that.listenerOffline)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int adIdHash = adId.hashCode();
        int appHash = app.hashCode();
        // Combines the adId and app hashes with 31, multiplies by 961 (31 squared), then adds the
        // listenerOffline hash, or 0 when it is null. Example: adIdHash 1, appHash 2 and a null
        // listener give (2 + 31) * 961 = 31713.
        return ((appHash + adIdHash * 31) * 961) + ((listenerOffline == null) ? 0 : listenerOffline.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NativeAd(adId=");
        builder.append(adId);
        builder.append(", app=");
        builder.append(app);
        builder.append(", listener=");
        builder.append((Object) null);
        builder.append(", listenerOffline=");
        builder.append(listenerOffline);
        builder.append(")");
        return builder.toString();
    }

}
