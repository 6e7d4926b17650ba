/*
 * Each call, given the application, decides whether to show the menu interstitial or give up. A
 * loaded ad is always shown through HistoryActivity.showInterMenu. Without one, a threshold below
 * 99 gives up only when the cache state is 3, while a threshold of 99 or more gives up at once.
 * Giving up resets the navigation state, clears adShowing and runs the done action.
 */
package app.history.menu;

import kotlin.Unit;

import state.NavigationState;
import com.obrinex.androidbase.CustomApplication;
import com.obrinex.androidbase.screen.history.HistoryActivity;

/**
 * Lambda: shows the ad if loaded; otherwise finishes once loading has failed
 * or the threshold is reached.
 */
public final class ShowAdOnCountLambda extends kotlin.jvm.internal.Lambda implements P8.l_2 {
  public final int threshold;
  public final HistoryActivity activity;
  public final P8.a_2<Unit> onDone;

  public ShowAdOnCountLambda(int threshold, HistoryActivity activity, P8.a_2<Unit> onDone) {
    super(1);
    this.threshold = threshold;
    this.activity = activity;
    this.onDone = onDone;
  }

  @Override
  public final Object b(Object obj) {
    CustomApplication app = (CustomApplication) obj;
    int i = this.threshold;
    P8.a_2<Unit> function0 = this.onDone;
    HistoryActivity historyActivity = this.activity;
    NavigationState navigationState;
    // With threshold 50 and the ad still loading, this call does nothing.
    if (i < 99) {
      if (app.getInterstitialCache().isLoaded()) {
        HistoryActivity.showInterMenu(historyActivity, function0);
      } else {
        if (app.getInterstitialCache().state == 3) {
          NavigationState navigationState2 = historyActivity.getNavigationState();
          navigationState2.reset();
          navigationState = historyActivity.getNavigationState();
          navigationState.adShowing = false;
          function0.d();
        }
      }
    } else {
      if (app.getInterstitialCache().isLoaded()) {
        HistoryActivity.showInterMenu(historyActivity, function0);
      } else {
        NavigationState navigationState3 = historyActivity.getNavigationState();
        navigationState3.reset();
        navigationState = historyActivity.getNavigationState();
        navigationState.adShowing = false;
        function0.d();
      }
    }
    return Unit.INSTANCE;
  }
}
