/*
 * Reacts to rewarded-ad show events for the main activity. On dismissal or failure it clears the
 * view model's adShowing flag, requests a new rewarded ad and calls onDismiss.d(). A show event
 * calls the cached holder's onShown when AdConfig.isPremium is TRUE, and paywall requests go to
 * the activity.
 */
package app.main;

import android.util.Log;

import app.activity.ActivityBase;
import app.ads.AdCallback;
import app.iap.AdConfig;
import app.interstitial.AdListenerHolder;
import com.obrinex.androidbase.CustomApplication;
import com.obrinex.androidbase.screen.main.MainActivity;

public final class InterstitialShowCallback extends AdCallback {
    public final MainActivity activity;
    public final CustomApplication application;
    public final P8.a_2<kotlin.Unit> onDismiss;

    public InterstitialShowCallback(MainActivity mainActivity, CustomApplication customApplication, P8.a_2<kotlin.Unit> function0) {
        this.activity = mainActivity;
        this.application = customApplication;
        this.onDismiss = function0;
    }

    @Override
    public final void onAdDismissed() {
        MainActivity mainActivity = this.activity;
        // The flag is cleared first so the view model no longer marks an ad as showing by the time
        // onDismiss runs.
        mainActivity.getViewModel().adShowing = false;
        this.application.loadRewardedAd();
        this.onDismiss.d();
    }

    @Override
    public final void onAdFailedToShow(String str) {
        Log.d("devtag", "onAdFailToShow: er = ".concat(str));
        ActivityBase activity = this.activity;
        activity.getViewModel().adShowing = false;
        // Unlike dismissal, a failure on an activity that is no longer alive stops after clearing
        // the flag, with no reload and no onDismiss call.
        if (activity.isAlive()) {
            this.application.loadRewardedAd();
            this.onDismiss.d();
        }
    }

    @Override
    public final void onAdShowed() {
        P8.a_2<kotlin.Unit> function0;
        AdConfig.INSTANCE.getClass();
        // Runs the cached holder's callback only when AdConfig.isPremium is exactly TRUE and a
        // callback is set.
        if (app.util.compat.Intrinsics.a(AdConfig.isPremium, Boolean.TRUE)) {
            AdListenerHolder adListenerHolder = this.application.getRewardedCache().listenerHolder;
            if (adListenerHolder != null && (function0 = adListenerHolder.onShown) != null) {
                function0.d();
            }
        }
    }

    @Override
    public final void openPaywall() {
        this.activity.openPaywall();
    }
}
