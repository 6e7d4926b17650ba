/*
 * Given the application, shows the cached interstitial with an AdShowCallback for this activity
 * and action. Without a loaded ad it reports failure through that same callback, so the flag
 * reset, reload and action still happen.
 */
package app.history.menu;

import kotlin.Unit;

import com.obrinex.androidbase.CustomApplication;
import com.obrinex.androidbase.screen.history.HistoryActivity;

/**
 * Lambda: shows the loaded interstitial ad, or reports a load error.
 */
public final class LoadAdLambda extends kotlin.jvm.internal.Lambda implements P8.l_2 {
  public final HistoryActivity activity;
  public final P8.a_2<Unit> onLoaded;

  public LoadAdLambda(HistoryActivity activity, P8.a_2<Unit> onLoaded) {
    super(1);
    this.activity = activity;
    this.onLoaded = onLoaded;
  }

  @Override
  public final Object b(Object obj) {
    CustomApplication app = (CustomApplication) obj;

    AdShowCallback callback = new AdShowCallback(this.activity, app, this.onLoaded);

    if (app.getInterstitialCache().isLoaded()) {
      // The listener is set before show, so this callback receives the show's events.
      app.getInterstitialCache().listener = callback;
      app.getInterstitialCache().show(this.activity);
    } else {
      callback.onAdFailedToShow("Ad load error");
    }

    return Unit.INSTANCE;
  }
}
