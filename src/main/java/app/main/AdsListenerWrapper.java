/*
 * Passes loaded list ads on to the AdsListHelper handling, after handing the argument to
 * Intrinsics.e.
 */
package app.main;

import ads.listapp.ListAppAds;
import ads.listener.AdsListHelper;

public final class AdsListenerWrapper extends AdsListHelper {
    @Override
    public final void onAdsLoaded(ListAppAds ecoListAppAds) {
        app.util.compat.Intrinsics.e("ecoListAppAds", ecoListAppAds);
        super.onAdsLoaded(ecoListAppAds);
    }
}
