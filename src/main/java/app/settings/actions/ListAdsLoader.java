package app.settings.actions;

import ads.listapp.ListAppAds;
import Q8.k_2;
import ads.listener.AdsListHelper;

public final class ListAdsLoader extends AdsListHelper {
    @Override
    public final void onAdsLoaded(ListAppAds ecoListAppAds) {
        k_2.e("ecoListAppAds", ecoListAppAds);
        super.onAdsLoaded(ecoListAppAds);
    }
}
