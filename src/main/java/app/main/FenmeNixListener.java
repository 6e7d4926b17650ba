/*
 * Turns a loaded float ad into a view inside the activity's float container. An online response
 * takes priority, and offline data is used only when there is none. Each path builds the view
 * class chosen by the fallback style, adds it at wrap-content size, fills it and hands it back to
 * the ad through setAdView. Exceptions raised while building are printed and not rethrown.
 */
package app.main;

import android.view.ViewGroup;

import app.collections.FloatAdsResponse;
import app.config.FallbackConfig;
import app.util.compat.Intrinsics;
import views.ViewUtils;
import app.widget.BaseFenmeNixView;
import app.widget.BitmapAdView;
import app.widget.IconAdView;
import app.widget.ImageTitleAdView;
import com.obrinex.androidbase.screen.main.MainActivity;
import databinding.ActivityMainBindingKt;
import fenmenix.model.FenmeNix;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import mibetec.OfflineAdData;

public final class FenmeNixListener implements app.listener.FenmeNixListener {
    public final MainActivity activity;

    public FenmeNixListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdLoaded(FenmeNix ecoFenmeNix) {
        Unit unit;
        BaseFenmeNixView imageTitleAdView;
        Intrinsics.e("ecoFenmeNix", ecoFenmeNix);
        ViewGroup viewGroup = ActivityMainBindingKt.getContainerFloat(this.activity.getBinding());
        Intrinsics.checkNotNullExpressionValue("containerFloat", viewGroup);
        FloatAdsResponse response = ecoFenmeNix.getResponse();
        AppCompatActivity owner = ecoFenmeNix.getOwner();
        app.listener.FenmeNixListener listener = ecoFenmeNix.getListener();
        FallbackConfig style = ecoFenmeNix.getFallbackConfig();
        // Stays null when owner is null, so setAdView then receives null and no view is added.
        BaseFenmeNixView baseFenmeNixView = null;
        // A non-null response takes this branch even if offline data is also loaded.
        if (response != null) {
            try {
                if (owner != null) {
                    // The style decides which view shows the ad
                    int ordinal = style.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // A null style fails at ordinal() and an ordinal above 2 throws
                                // here, and the catch below prints both.
                                throw new NoWhenBranchMatchedException();
                            }
                            imageTitleAdView = new BitmapAdView(owner);
                        } else {
                            imageTitleAdView = new ImageTitleAdView(owner);
                        }
                    } else {
                        imageTitleAdView = new IconAdView(owner);
                    }
                    baseFenmeNixView = imageTitleAdView;
                    // A width and height of -2 are ViewGroup.LayoutParams.WRAP_CONTENT, so the ad
                    // view sizes to its content.
                    viewGroup.addView(baseFenmeNixView, -2, -2);
                    // Online views are shown before showAd fills them, while the offline branch
                    // fills first and shows afterwards.
                    ViewUtils.show(baseFenmeNixView);
                    baseFenmeNixView.showAd(response, ecoFenmeNix);
                }
                // Reached even when owner is null, in which case null is passed.
                ecoFenmeNix.setAdView(baseFenmeNixView);
                Unit unit2 = Unit.INSTANCE;
            } catch (Exception e5) {
                e5.printStackTrace();
                if (listener != null) {
                    e5.getMessage();
                    Unit unit3 = Unit.INSTANCE;
                }
            }
        } else {
            OfflineAdData offlineAdData = ecoFenmeNix.getLoadedAd();
            if (offlineAdData != null) {
                try {
                    if (owner != null) {
                        int ordinal2 = style.ordinal();
                        if (ordinal2 != 0) {
                            if (ordinal2 != 1) {
                                if (ordinal2 != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                baseFenmeNixView = new BitmapAdView(owner);
                            } else {
                                baseFenmeNixView = new ImageTitleAdView(owner);
                            }
                        } else {
                            baseFenmeNixView = new IconAdView(owner);
                        }
                        viewGroup.addView(baseFenmeNixView, -2, -2);
                        // The loaded ad is read again instead of reusing offlineAdData; if it is
                        // now null, the empty view is still added and shown.
                        OfflineAdData offlineAdData2 = ecoFenmeNix.getLoadedAd();
                        if (offlineAdData2 != null) {
                            baseFenmeNixView.showOfflineAd(offlineAdData2, ecoFenmeNix);
                        }
                        ViewUtils.show(baseFenmeNixView);
                    }
                    ecoFenmeNix.setAdView(baseFenmeNixView);
                    unit = Unit.INSTANCE;
                } catch (Exception e6) {
                    e6.printStackTrace();
                    if (listener == null) {
                        return;
                    }
                    e6.getMessage();
                    unit = Unit.INSTANCE;
                }
            } else {
                // With neither a response nor offline data, nothing is added and setAdView is not
                // called.
                if (listener == null) {
                    return;
                }
                unit = Unit.INSTANCE;
            }
        }
    }
}
