package app.main;

import ads.listapp.ListAppAds;
import app.iap.AdConfig;
import app.intrinsics.KotlinIntrinsicsKt;
import app.interstitial.AdListenerHolder;
import com.obrinex.androidbase.screen.main.MainActivity;

public final class BackPressAdCallback extends KotlinIntrinsicsKt {
    public final MainActivity activity;

    public BackPressAdCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void abort() {
        P8.a_2<D8.q_2> function0;
        AdConfig.INSTANCE.getClass();
        // Runs only when AdConfig.enabled is exactly TRUE and the dialog exists. The request
        // callback runs before onDismiss, and each is skipped when null.
        if (Q8.k_2.a(AdConfig.enabled, Boolean.TRUE)) {
            ListAppAds listAppAds = this.activity.moreAppsDialog;
            if (listAppAds == null) {
                return;
            }
            AdListenerHolder adListenerHolder = listAppAds.adRequest;
            if (adListenerHolder != null && (function0 = adListenerHolder.callback) != null) {
                function0.d();
            }
            P8.a_2<D8.q_2> function02 = listAppAds.onDismiss;
            if (function02 != null) {
                function02.d();
            }
        }
    }
}
