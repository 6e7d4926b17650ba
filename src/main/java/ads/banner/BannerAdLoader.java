/*
 * Entry point for loading banner ads. It first initializes oc with the context, then either queues
 * an AdLoadTask on the background executor or loads inline through Ji. In both cases the result
 * goes to the callback.
 */
package ads.banner;

import android.content.Context;

import ads.executor.AdExecutors;
import ads.internal.AdsConfig;
import ads.loader.AdLoaderDelegate;
import ads.request.AdFormat;
import ads.request.AdRequest;

import com.google.android.gms.internal.ads.Ji;
import com.google.android.gms.internal.ads.Yc;
import com.google.android.gms.internal.ads.oc;

public final class BannerAdLoader {
    public final AdLoaderDelegate delegate;

    public BannerAdLoader(AdLoaderDelegate delegate) {
        this.delegate = delegate;
    }

    public static void load(Context context, AdRequest request, AdLoadCallback callback) {
        AdFormat adFormat = AdFormat.BANNER;
        oc.a(context);
        // Both settings must be true to load asynchronously; the casts require each setting to
        // hold a Boolean.
        if (((Boolean) Yc.j.d()).booleanValue() && ((Boolean) AdsConfig.INSTANCE.settings.get(oc.ka)).booleanValue()) {
            AdExecutors.BACKGROUND.execute(new AdLoadTask(context, request, callback));
            return;
        }
        new Ji(context, adFormat, request == null ? null : request.internalRequest, null).a(callback);
    }
}
