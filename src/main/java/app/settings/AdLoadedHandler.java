/*
 * Fills a NativeAdDialog's ad views once an application object is passed to invoke. It takes the
 * ad from the application's adLoader, marks that ad unit in AdsRegistry and refreshes the offline
 * ad when a native ad exists. It then binds into the dialog's binding the ad, an AdInfoListener
 * for resets, a click listener, and the text and icon from the ad's content. When adLoader or its
 * nativeAd is null, nothing is bound and the views stay as inflated.
 */
package app.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.ads.AdsRegistry;

import app.ads3.NativeAd;

import app.collections.AdContent;

import app.ui.binding.AdNativeBinding;

import app.ui.widget.ImageLoader;

import app.ui.widget2.NativeAdClickListener;

import app.util.compat.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ads.nativeoffline.AdsManager;
import ads.nativeoffline.OfflineNativeAd;

import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;

import com.obrinex.ads.nativead.EcoNativeAdView;
import com.obrinex.ads.nativead.view.EcoMediaView;
import com.obrinex.androidbase.CustomApplication;

public final class AdLoadedHandler extends Lambda implements Function1 {

    public final NativeAdDialog fragment;

    public AdLoadedHandler(NativeAdDialog nativeAdDialog) {
        super(1);
        this.fragment = nativeAdDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        CustomApplication customApplication = (CustomApplication) obj;
        Intrinsics.checkNotNullParameter("it", customApplication);
        AdsManager adsManager = customApplication.adLoader;
        NativeAd nativeAd;
        if (adsManager != null) {
            AdsRegistry registry = AdsRegistry.INSTANCE;
            // The unit is marked whenever an adLoader exists, even if its nativeAd turns out to be
            // null.
            AdsRegistry.mark(adsManager.adUnitId, true);
            nativeAd = adsManager.nativeAd;
        } else {
            nativeAd = null;
        }
        // The offline ad is refreshed only when a native ad was found and the loader also holds an
        // offline ad.
        if (nativeAd != null) {
            AdsManager adsManager2 = customApplication.adLoader;
            if (adsManager2 != null) {
                OfflineNativeAd offlineAd = adsManager2.offlineAd;
                if (offlineAd != null) {
                    offlineAd.loadOrRefresh();
                }
            }
        }
        if (nativeAd != null) {
            AdContent content = nativeAd.app;
            String title = content.getTitle();
            String description = content.getDescription();
            String iconUrl = content.getIconUrl();
            String buttonText = content.getButtonText();
            NativeAdDialog dialog = this.fragment;
            AdNativeBinding binding = dialog.binding;
            // NativeAdDialog.onCreate assigns binding before it creates this handler. Each
            // repeated binding check throws if the handler runs on a dialog whose binding was
            // never inflated.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AdInfoListener infoListener = new AdInfoListener(dialog);
            EcoNativeAdView nativeAdView = binding.nativeAdView;
            nativeAdView.setInfoAdsCallback(infoListener);
            nativeAdView.setNativeAd(nativeAd);
            AdNativeBinding mediaBinding = dialog.binding;
            if (mediaBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EcoMediaView mediaView = mediaBinding.mediaView;
            // The media view and the button are optional in the binding; when either is absent,
            // the ad view is left without it.
            if (mediaView != null) {
                nativeAdView.setMediaView(mediaView);
            }
            NativeAdClickListener clickListener = new NativeAdClickListener(nativeAd, 2, dialog);
            AdNativeBinding clickBinding = dialog.binding;
            if (clickBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            clickBinding.nativeAdView.setOnClickListener(clickListener);
            AdNativeBinding buttonBinding = dialog.binding;
            if (buttonBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Button button = buttonBinding.button;
            if (button != null) {
                nativeAdView.setCallToActionViews(button);
            }
            AdNativeBinding textBinding = dialog.binding;
            if (textBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The content title goes into the callToAction view and the description into headline.
            // buttonText labels the button only when the layout has one.
            textBinding.callToAction.setText(title);
            AppCompatImageView icon = textBinding.icon;
            Intrinsics.checkNotNullExpressionValue("ivIcon", icon);
            // The icon view is checked non-null, then filled from the content's icon URL through
            // ImageLoader.
            ImageLoader.load(icon, iconUrl);
            textBinding.headline.setText(description);
            if (button != null) {
                button.setText(buttonText);
            }
        }

        return Unit.INSTANCE;
    }
}
