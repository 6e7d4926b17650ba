package app.main;

import android.view.ViewGroup;

import app.collections.AdResponse;
import app.util.ViewUtils;
import app.widget.BaseFenmeNixView;
import app.widget.BitmapAdView;
import app.widget.IconAdView;
import app.widget.ImageTitleAdView;
import com.obrinex.androidbase.screen.main.MainActivity;
import com.google.android.gms.internal.ads.XN;
import fenmenix.FenmeNixCallback;
import fenmenix.model.FenmeNix;
import fenmenix.style.FenmeNixStyle;
import i.d_2;
import mibetec.OfflineAdData;

/**
 * Puts a floating ad view into containerFloat. An online response takes precedence over offline
 * loadedAd data.
 */
public final class FenmeNixListener extends FenmeNixCallback {
    public final MainActivity activity;

    public FenmeNixListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdLoaded(FenmeNix ecoFenmeNix) {
        D8.q_2 unit;
        BaseFenmeNixView imageTitleAdView;
        Q8.k_2.e("ecoFenmeNix", ecoFenmeNix);
        ViewGroup viewGroup = this.activity.getBinding().containerFloat;
        Q8.k_2.d("containerFloat", viewGroup);
        AdResponse response = ecoFenmeNix.response;
        d_2 owner = ecoFenmeNix.owner;
        FenmeNixCallback listener = ecoFenmeNix.listener;
        FenmeNixStyle style = ecoFenmeNix.fallbackConfig;
        BaseFenmeNixView baseFenmeNixView = null;
        if (response != null) {
            try {
                if (owner != null) {
                    // The style decides which view shows the ad
                    int ordinal = style.ordinal();
                    // Ordinals 0, 1 and 2 select IconAdView, ImageTitleAdView and BitmapAdView.
                    // Any other ordinal throws and ends in the catch below.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new XN();
                            }
                            imageTitleAdView = new BitmapAdView(owner);
                        } else {
                            imageTitleAdView = new ImageTitleAdView(owner);
                        }
                    } else {
                        imageTitleAdView = new IconAdView(owner);
                    }
                    baseFenmeNixView = imageTitleAdView;
                    // The view is added at wrap-content size (-2) before setup and display.
                    viewGroup.addView(baseFenmeNixView, -2, -2);
                    ViewUtils.setup(baseFenmeNixView);
                    baseFenmeNixView.showFenmeNix(response, ecoFenmeNix);
                }
                // With a null owner no view is built, so adView becomes null.
                ecoFenmeNix.adView = baseFenmeNixView;
                D8.q_2 unit2 = D8.q_2.a;
            } catch (Exception e5) {
                e5.printStackTrace();
                if (listener != null) {
                    e5.getMessage();
                    D8.q_2 unit3 = D8.q_2.a;
                }
            }
        } else {
            // Offline path: unlike the online path, showOfflineAd runs before ViewUtils.setup.
            OfflineAdData offlineAdData = ecoFenmeNix.loadedAd;
            if (offlineAdData != null) {
                try {
                    if (owner != null) {
                        int ordinal2 = style.ordinal();
                        if (ordinal2 != 0) {
                            if (ordinal2 != 1) {
                                if (ordinal2 != 2) {
                                    throw new XN();
                                }
                                baseFenmeNixView = new BitmapAdView(owner);
                            } else {
                                baseFenmeNixView = new ImageTitleAdView(owner);
                            }
                        } else {
                            baseFenmeNixView = new IconAdView(owner);
                        }
                        viewGroup.addView(baseFenmeNixView, -2, -2);
                        OfflineAdData offlineAdData2 = ecoFenmeNix.loadedAd;
                        if (offlineAdData2 != null) {
                            baseFenmeNixView.showOfflineAd(offlineAdData2, ecoFenmeNix);
                        }
                        ViewUtils.setup(baseFenmeNixView);
                    }
                    ecoFenmeNix.adView = baseFenmeNixView;
                    unit = D8.q_2.a;
                } catch (Exception e6) {
                    e6.printStackTrace();
                    if (listener == null) {
                        return;
                    }
                    e6.getMessage();
                    unit = D8.q_2.a;
                }
            } else {
                // With neither a response nor offline data, nothing is added to the container.
                if (listener == null) {
                    return;
                }
                unit = D8.q_2.a;
            }
        }
    }
}
