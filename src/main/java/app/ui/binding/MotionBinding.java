/*
 * Holds a MotionLayout root and two TextViews passed in by the caller. a() returns the
 * MotionLayout, and callers reach the text views through the public final fields.
 */
package app.ui.binding;

import android.widget.TextView;

import b2.a_2;

public final class MotionBinding implements a_2 {
    public final androidx.constraintlayout.motion.widget.MotionLayout root;
    public final TextView subtitleView;
    public final TextView titleView;

    public MotionBinding(androidx.constraintlayout.motion.widget.MotionLayout root, TextView titleView, TextView subtitleView) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public android.view.View a() {
        return root;
    }
}
