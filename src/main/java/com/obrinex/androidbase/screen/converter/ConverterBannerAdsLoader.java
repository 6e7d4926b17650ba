/*
 * Fallback for the converter screen's banner. When the ad platform reports a failed load, it
 * reveals the screen's frame container and loads a BannerAdView with ad id "191" into it. The
 * banner's info callbacks go to the object held by the activity's keyboardViewLazy, and the new
 * view replaces whatever the activity's adManager field held.
 */
package com.obrinex.androidbase.screen.converter;

import app.ui.widget.ViewHelpersKt;

import app.ads2.AdPlatformBridge;

import app.banner.BannerAdView;

import app.ads.AdsBase;

import app.ui.binding.UnitDetailBinding;

import android.widget.FrameLayout;

public final class ConverterBannerAdsLoader extends AdPlatformBridge {

    @Override
    public final String getTag() {
        return "BannerConvert";
    }

    public final ConverterActivity activity;

    public ConverterBannerAdsLoader(ConverterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdLoadFailed(String message) {
        // Base failure handling runs first; the fallback banner is built only afterwards.
        super.onAdLoadFailed(message);
        int INSTANCE = ConverterActivity.defaultValue;
        ConverterActivity it = this.activity;
        FrameLayout frameLayout = ((UnitDetailBinding) it.getBinding()).frameContainer;
        ViewHelpersKt.setVisible(frameLayout);
        // Shows the container and loads the house banner into it
        BannerAdView.Builder builder = new BannerAdView.Builder(it);
        builder.adId = "191";
        BannerAdView adView = builder.build();
        adView.setInfoAdsCallback((AdsBase) it.keyboardViewLazy.getValue());
        adView.load(frameLayout);
        // Keeps a reference to the fallback banner in the activity.
        it.adManager = adView;
    }
}
