/*
 * A Runnable that loads a banner ad on whatever thread runs it. It captures the context, request
 * and callback when it is built. When run, it hands them to Ji with the BANNER format and a null
 * ad unit id.
 */
package ads.banner;

import android.content.Context;

import ads.request.AdFormat;
import ads.request.AdRequest;

import com.google.android.gms.internal.ads.Ji;

public final class AdLoadTask implements Runnable {
    public final AdFormat adFormat;
    public final AdLoadCallback adLoadCallback;
    public final AdRequest adRequest;
    public final Context context;
    public final String adUnitId;

    public AdLoadTask(Context context, AdRequest adRequest, AdLoadCallback adLoadCallback) {
        this.adFormat = AdFormat.BANNER;
        this.context = context;
        this.adRequest = adRequest;
        this.adUnitId = null;
        this.adLoadCallback = adLoadCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdFormat adFormat = this.adFormat;
        AdRequest adRequest = this.adRequest;
        // A null request is passed on as a null internal request instead of failing here.
        new Ji(this.context, adFormat, adRequest == null ? null : adRequest.internalRequest, this.adUnitId).a(this.adLoadCallback);
    }
}
