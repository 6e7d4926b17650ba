package app.history.menu;

import D8.q_2;

/**
 * Lambda: invokes the wrapped cancel action.
 */
public final class DismissDialogAction extends Q8.m_2 implements P8.a_2 {
  public final P8.a_2<q_2> callback;

  public DismissDialogAction(CancelDialogAction callback) {
    super(0);
    this.callback = callback;
  }

  @Override
  public final Object d() {
    // Runs the wrapped cancel action, then returns q_2.a like the other actions here.
    this.callback.d();
    return q_2.a;
  }
}
