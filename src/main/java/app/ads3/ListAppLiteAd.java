/*
 * Immutable value holder that pairs an ad identifier with a list of ad items and an event
 * listener, giving value-based equality, hashing and a readable string built from all three
 * fields.
 */
package app.ads3;

import listeners.AdEventListener;

import app.util.compat.Intrinsics;

import app.collections.AdItem;
import app.collections.TypedList;

import java.util.List;

public final class ListAppLiteAd {

    public final String adId;

    public final List<AdItem> apps;

    public final AdEventListener listener;

    public ListAppLiteAd(String adId, TypedList apps, AdEventListener listener) {
        // Only adId is passed to Intrinsics.e with its parameter name; apps and listener are
        // stored exactly as given.
        Intrinsics.e("adId", adId);
        this.adId = adId;
        this.apps = apps;
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListAppLiteAd)) {
            return false;
        }
        ListAppLiteAd that = (ListAppLiteAd) other;
        if (!Intrinsics.areEqual(adId, that.adId)) {
            return false;
        }
        if (!Intrinsics.areEqual(apps, that.apps)) {
            return false;
        }
        if (!Intrinsics.areEqual(listener, that.listener)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int adIdHash = adId.hashCode();
        int appsHash = apps.hashCode();
        // Folds the three hashes in field order with multiplier 31; a null listener adds 0, while
        // adId and apps are dereferenced directly. Example: adIdHash 2, appsHash 5 and a null
        // listener give (5 + 2 * 31) * 31 = 2077.
        return ((appsHash + adIdHash * 31) * 31) + ((listener == null) ? 0 : listener.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ListAppLiteAd(adId=");
        builder.append(adId);
        builder.append(", apps=");
        builder.append(apps);
        builder.append(", listener=");
        builder.append(listener);
        builder.append(")");
        return builder.toString();
    }

}
