/*
 * Closes the history screen's presenter dialog and then performs a back press on the activity;
 * DismissDialogAction wraps it as the completion action for the ad flow.
 */
package app.history.menu;

import kotlin.Unit;

import app.settings.SimpleBindingDialog;
import com.obrinex.androidbase.screen.history.HistoryActivity;

/**
 * Lambda: dismisses dialog and calls onBackPressed.
 */
public final class CancelDialogAction extends kotlin.jvm.internal.Lambda implements P8.a_2 {
  public final HistoryActivity activity;

  public CancelDialogAction(HistoryActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object d() {
    HistoryActivity activity = this.activity;
    ((SimpleBindingDialog) activity.presenterLazy.getValue()).dismiss();
    activity.onBackPressed();
    return Unit.INSTANCE;
  }
}
