/*
 * Fallback for the currency screen's banner. When the ad platform reports a failed load, it
 * reveals the screen's frame container and loads a BannerAdView with ad id "191" into it. The
 * banner's info callbacks go to the object held by the activity's listLazy, and the new view
 * replaces whatever the activity's adLoader field held.
 */
package com.obrinex.androidbase.screen.currency;

import app.ui.widget.ViewHelpersKt;

import app.banner.BannerAdView;

import app.ads.AdsBase;

import app.ads2.AdPlatformBridge;

import app.ui.binding.CurrencyDetailBinding;

import android.widget.FrameLayout;

public final class CurrencyBannerAdsLoader extends AdPlatformBridge {

    @Override
    public final String getTag() {
        return "BannerCurrency";
    }

    public final CurrencyActivity activity;

    public CurrencyBannerAdsLoader(CurrencyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdLoadFailed(String message) {
        // Base failure handling runs first; the fallback banner is built only afterwards.
        super.onAdLoadFailed(message);
        int INSTANCE = CurrencyActivity.START_INDEX;
        CurrencyActivity it = this.activity;
        FrameLayout frameLayout = ((CurrencyDetailBinding) it.getBinding()).frameContainer;
        ViewHelpersKt.setVisible(frameLayout);
        // Shows the container and loads the house banner into it
        BannerAdView.Builder builder = new BannerAdView.Builder(it);
        builder.adId = "191";
        BannerAdView adView = builder.build();
        adView.setInfoAdsCallback((AdsBase) it.listLazy.getValue());
        adView.load(frameLayout);
        // Keeps a reference to the fallback banner in the activity.
        it.adLoader = adView;
    }
}
