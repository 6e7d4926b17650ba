package app.main;

import ads.listapp.ListAppAds;
import app.ads.list.AdsListHelper;

public final class AdsListenerWrapper extends AdsListHelper {
    @Override
    public final void onAdsLoaded(ListAppAds ecoListAppAds) {
        // Checks the argument, then leaves all handling to the base class.
        Q8.k_2.e("ecoListAppAds", ecoListAppAds);
        super.onAdsLoaded(ecoListAppAds);
    }
}
