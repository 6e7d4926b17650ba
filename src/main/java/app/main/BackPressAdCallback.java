/*
 * Handles abort by reaching the ListAppAds held by the activity's MoreAppDialog and calling the
 * close callback on its request holder and its own dismiss callback.
 */
package app.main;

import ads.listapp.ListAppAds;
import app.iap.AdConfig;
import app.intrinsics.KotlinIntrinsicsKt;
import app.interstitial.AdListenerHolder;
import com.obrinex.androidbase.screen.main.MainActivity;
import moreapp.MoreAppDialog;

public final class BackPressAdCallback extends KotlinIntrinsicsKt {
    public final MainActivity activity;

    public BackPressAdCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void abort() {
        P8.a_2<kotlin.Unit> function0;
        AdConfig.INSTANCE.getClass();
        // Runs only when AdConfig.isPremium is exactly TRUE and the dialog exists. The request
        // callback runs before onDismiss, and each is skipped when null.
        if (app.util.compat.Intrinsics.a(AdConfig.isPremium, Boolean.TRUE)) {
            MoreAppDialog moreAppDialog = this.activity.getMoreAppDialog();
            ListAppAds listAppAds = moreAppDialog != null ? moreAppDialog.getListAppAds() : null;
            // A missing dialog and a dialog without list ads both stop here, so no callback is
            // called.
            if (listAppAds == null) {
                return;
            }
            // adRequest may be null, and onDismiss below still runs in that case.
            AdListenerHolder adListenerHolder = listAppAds.adRequest;
            if (adListenerHolder != null && (function0 = adListenerHolder.onClose) != null) {
                function0.d();
            }
            P8.a_2<kotlin.Unit> function02 = listAppAds.onDismiss;
            if (function02 != null) {
                function02.d();
            }
        }
    }
}
