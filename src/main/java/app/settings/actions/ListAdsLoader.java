/*
 * Ads-list listener that passes each loaded ecoListAppAds to Intrinsics.e and then to the
 * inherited AdsListHelper handling.
 */
package app.settings.actions;

import ads.listapp.ListAppAds;
import app.util.compat.Intrinsics;
import ads.listener.AdsListHelper;

public final class ListAdsLoader extends AdsListHelper {
    @Override
    public final void onAdsLoaded(ListAppAds ecoListAppAds) {
        Intrinsics.e("ecoListAppAds", ecoListAppAds);
        super.onAdsLoaded(ecoListAppAds);
    }
}
