package app.dispatch;

import Q8.m_2;

import P8.a_2;

/**
 * Function that reports the activity as fully drawn when invoked.
 */
public final class FullyDrawnRunnable extends m_2 implements a_2 {
    public final j_2 activity;

    public FullyDrawnRunnable(j_2 activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * The call is made for its side effect; the shared D8.q_2.a value is always returned.
     */
    @Override
    public final Object d() {
        activity.reportFullyDrawn();
        return D8.q_2.a;
    }
}
