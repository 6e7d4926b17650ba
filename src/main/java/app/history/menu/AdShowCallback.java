/*
 * Handles the interstitial's events for the history menu. After a dismissal or a failed show it
 * clears the navigation state's adShowing flag, asks the application to load the next interstitial
 * and runs the dismiss action. When asked, it opens the paywall with a slide-up animation.
 * LoadAdLambda creates one per show attempt.
 */
package app.history.menu;

import androidx.core.app.ActivityOptionsCompat;

import com.obrinex.androidbase.R;

import kotlin.Unit;

import android.app.ActivityOptions;
import android.content.Intent;
import android.util.Log;

import app.ads.AdCallback;
import app.iap.AdConfig;
import app.interstitial.AdListenerHolder;
import state.NavigationState;
import com.obrinex.androidbase.CustomApplication;
import com.obrinex.androidbase.screen.history.HistoryActivity;
import com.obrinex.androidbase.screen.paywall.PaywallActivity;

/**
 * Ad callback for menu interstitial ads.
 */
public final class AdShowCallback extends AdCallback {
  public final HistoryActivity activity;
  public final CustomApplication application;
  public final P8.a_2<Unit> onDismiss;

  public AdShowCallback(HistoryActivity activity, CustomApplication application, P8.a_2<Unit> onDismiss) {
    super();
    this.activity = activity;
    this.application = application;
    this.onDismiss = onDismiss;
  }

  @Override
  public void onAdShowed() {
    // Only premium users trigger the holder's onShown action; a null holder or a null action is
    // skipped.
    if (Boolean.TRUE.equals(AdConfig.isPremium)) {
      AdListenerHolder listenerHolder = this.application.getInterstitialCache().listenerHolder;
      if (listenerHolder != null) {
        P8.a_2<Unit> onShown = listenerHolder.onShown;
        if (onShown != null) {
          onShown.d();
        }
      }
    }
  }

  @Override
  public void onAdFailedToShow(String errorMessage) {
    Log.d("devtag", "onAdFailToShow: er = ".concat(errorMessage));
    // The flag is cleared even when the activity is gone, but reload and the dismiss action run
    // only while it is alive, unlike onAdDismissed, which runs both unconditionally.
    NavigationState state = this.activity.getNavigationState();
    state.adShowing = false;
    if (this.activity.isAlive()) {
      this.application.loadInterstitialAd();
      this.onDismiss.d();
    }
  }

  @Override
  public void onAdDismissed() {
    NavigationState state = this.activity.getNavigationState();
    state.adShowing = false;
    this.application.loadInterstitialAd();
    this.onDismiss.d();
  }

  @Override
  public void openPaywall() {
    HistoryActivity act = this.activity;
    Intent intent = new Intent(act, PaywallActivity.class);
    ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(act, R.anim.slide_in_up, R.anim.slide_out_up);
    // Goes through the activity's result launcher, so the paywall's result comes back to that
    // activity.
    act.resultLauncher.launch(intent, options);
  }
}
