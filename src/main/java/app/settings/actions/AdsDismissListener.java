/*
 * Runs the close and dismiss callbacks of the ads list stored on a SettingActivity when abort is
 * called, but only while the check of AdConfig.isPremium against Boolean.TRUE passes.
 */
package app.settings.actions;

import app.intrinsics.KotlinIntrinsicsKt;
import app.iap.AdConfig;
import app.interstitial.AdListenerHolder;
import ads.listapp.ListAppAds;
import app.util.compat.Intrinsics;
import P8.a_2;
import kotlin.Unit;

import com.obrinex.androidbase.screen.setting.SettingActivity;

public final class AdsDismissListener extends KotlinIntrinsicsKt {
    public final SettingActivity activity;

    public AdsDismissListener(SettingActivity activityImpl) {
        activity = activityImpl;
    }

    @Override
    public final void abort() {
        AdConfig.INSTANCE.getClass();
        // When this check fails, abort does nothing at all.
        if (Intrinsics.a(AdConfig.isPremium, Boolean.TRUE)) {
            ListAppAds ecoListAppAds = activity.prefUtils;
            if (ecoListAppAds != null) {
                AdListenerHolder adRequest = ecoListAppAds.adRequest;
                if (adRequest != null) {
                    // The ad request's onClose runs before the list's own onDismiss; each is
                    // skipped when null, and a missing adRequest still lets onDismiss run.
                    a_2<Unit> onClose = adRequest.onClose;
                    if (onClose != null) {
                        onClose.d();
                    }
                }
                a_2<Unit> onDismiss = ecoListAppAds.onDismiss;
                if (onDismiss != null) {
                    onDismiss.d();
                }
            }
        }
    }
}
