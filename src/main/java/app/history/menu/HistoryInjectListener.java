/*
 * Registered by InjectableActivity's constructor; on its callback it injects the activity through
 * the generated component, and the injected flag makes later callbacks do nothing.
 */
package app.history.menu;

import android.content.Context;

import com.obrinex.androidbase.screen.history.HistoryActivity;

/**
 * Injects the activity's dependencies once, when its context becomes available.
 */
public final class HistoryInjectListener implements e.b_2 {
  public final InjectableActivity activity;

  public HistoryInjectListener(InjectableActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(Context context) {
    InjectableActivity target = activity;
    // The flag is set before injecting, so a failed injection is not retried.
    if (!target.injected) {
      target.injected = true;
      ((HistoryComponentInjector) target.generatedComponent()).injectInto((HistoryActivity) target);
    }
  }
}
