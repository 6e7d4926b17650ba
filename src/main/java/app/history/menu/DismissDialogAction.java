package app.history.menu;

import kotlin.Unit;

/**
 * Lambda: invokes the wrapped cancel action.
 */
public final class DismissDialogAction extends kotlin.jvm.internal.Lambda implements P8.a_2 {
  public final P8.a_2<Unit> callback;

  public DismissDialogAction(CancelDialogAction callback) {
    super(0);
    this.callback = callback;
  }

  @Override
  public final Object d() {
    // Runs the wrapped cancel action, then returns Unit.INSTANCE like the other actions here.
    this.callback.d();
    return Unit.INSTANCE;
  }
}
