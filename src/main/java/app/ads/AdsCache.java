/*
 * Keeps ad state in static fields and uses it to decide whether an offline ad can be loaded from
 * the cache directory. The cache check and the loaded and showed flags are all keyed by adId, so
 * adId must be set before isCached, loadAds, setLoaded or setShowed give meaningful results.
 * loadAds wraps the caller's callback and then either starts a load or reports the missing cache
 * straight back. Preference reads and writes do nothing while prefs is still null.
 */
package app.ads;

import app.util.compat.Intrinsics;

import mibetec.CallbackHolder;
import mibetec.CallbackWrapper;
import mibetec.EcoOfflineAd;
import mibetec.OfflineAdCallback;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import java.io.File;

public final class AdsCache {
    public static final AdsCache INSTANCE = new AdsCache();
    /**
     * Names both the cache file inside cacheDir and the suffix of the loaded and showed preference
     * keys.
     */
    public static String adId = "";
    public static boolean initialized = false;
    public static ConnectivityManager connectivityManager;
    public static File cacheDir;
    public static String appVersion;
    public static String packageName;
    public static boolean isDebug;
    public static SharedPreferences prefs;
    public static PackageManager packageManager;

    public static String getAccessToken() {
        SharedPreferences sharedPreferences = prefs;
        return sharedPreferences == null ? "" : sharedPreferences.getString("access_token", "");
    }

    public static File getCacheDir() {
        File file = cacheDir;
        if (file != null) {
            return file;
        }
        Intrinsics.throwUninitialized("cacheDir");
        throw null;
    }

    public static boolean isCached() {
        // Checking the empty id first lets isCached return false without touching cacheDir, so it
        // does not throw before the directory is set.
        if (adId.length() == 0) {
            return false;
        }
        return new File(getCacheDir(), adId).exists();
    }

    public static void loadAds(Context context, OfflineAdCallback listener) {
        CallbackHolder holder = new CallbackHolder();
        holder.callback = listener;
        CallbackWrapper serviceListener = new CallbackWrapper(holder);

        EcoOfflineAd ads = new EcoOfflineAd();
        ads.context = context;
        ads.listener = serviceListener;

        if (isCached()) {
            ads.load(false);
        } else {
            // With no cache the listener is told through the holder, but only if one was given; a
            // null listener means no report at all.
            OfflineAdCallback cb = holder.callback;
            if (cb != null) {
                cb.h("No ads cache");
            }
        }
    }

    @Override
    public final void finalize() {
        connectivityManager = null;
    }

    /**
     * The flag is stored under "loaded" plus adId, so adId "42" gives the key "loaded42";
     * setShowed follows the same pattern with "showed".
     */
    public static void setLoaded(boolean loaded) {
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            preferences.edit().putBoolean("loaded" + adId, loaded).apply();
        }
    }

    public static void setShowed(boolean showed) {
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            preferences.edit().putBoolean("showed" + adId, showed).apply();
        }
    }

    public static void setShowAd(String idAds, boolean showAd) {
        Intrinsics.checkParameterNotNull("idAds", idAds);
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            preferences.edit().putBoolean("show".concat(idAds), showAd).apply();
        }
    }
}
