/*
 * Runs the menu's ad step once a count is supplied. It does nothing while the activity is gone or
 * an ad is already showing, and it finishes at once for premium users. Otherwise it shows the
 * dialog and, once loading is done, hands the count to ShowAdOnCountLambda.
 */
package app.history.menu;

import kotlin.Lazy;
import kotlin.Unit;

import app.iap.AdConfig;
import state.NavigationState;
import app.settings.SimpleBindingDialog;
import app.util.ActivityHelper;
import com.obrinex.androidbase.screen.history.HistoryActivity;

/**
 * Lambda: ad request flow for menu interstitial ads.
 */
public final class AdRequestLambda extends kotlin.jvm.internal.Lambda implements P8.l_2 {
  public final HistoryActivity activity;
  public final P8.a_2<Unit> onComplete;

  public AdRequestLambda(HistoryActivity activity, DismissDialogAction onComplete) {
    super(1);
    this.activity = activity;
    this.onComplete = onComplete;
  }

  @Override
  public final Object b(Object obj) {
    // The argument is the count that ShowAdOnCountLambda later compares with 99.
    int threshold = ((Number) obj).intValue();
    HistoryActivity act = this.activity;
    if (act.isAlive() && !act.getNavigationState().adShowing) {
      act.getNavigationState().delay = 40L;
      // Boolean.TRUE.equals treats a null premium flag as not premium.
      if (Boolean.TRUE.equals(AdConfig.isPremium)) {
        act.getNavigationState().reset();
        NavigationState state = act.getNavigationState();
        state.adShowing = false;
        this.onComplete.d();
      } else {
        Lazy lazy = act.presenterLazy;
        // The check keeps an already visible dialog from being shown again.
        if (!((SimpleBindingDialog) lazy.getValue()).isShowing()) {
          ((SimpleBindingDialog) lazy.getValue()).show();
        }
        ActivityHelper.runAfterLoad(act, new ShowAdOnCountLambda(threshold, act, this.onComplete));
      }
    }
    return Unit.INSTANCE;
  }
}
