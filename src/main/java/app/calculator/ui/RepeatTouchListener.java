/*
 * Gives a key a press animation on touch and runs onRelease shortly after a lift inside the view.
 * pressed is reset on ACTION_DOWN (0). It is set on ACTION_OUTSIDE (4), ACTION_CANCEL (3), or a
 * move outside the view's bounds (2), each of which plays the release animation once. On ACTION_UP
 * (1), if pressed is still false, the release animation plays and onRelease is posted to a Handler
 * with a 100 ms delay. A gesture that leaves the view therefore never fires onRelease, and its
 * release animation plays only once.
 */
package app.calculator.ui;

import com.obrinex.androidbase.R;

import kotlin.Unit;

import P8.a_2;

import app.util.compat.Intrinsics;

import app.dispatch.DispatchRunnable;
import app.ui.widget.ViewHelpersKt;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

public final class RepeatTouchListener implements android.view.View.OnTouchListener {

    public final a_2<Unit> onRelease;

    public final View target;
    /**
     * This is true once the current gesture has been abandoned. It blocks a second release
     * animation and the delayed onRelease.
     */
    public boolean pressed;

    public RepeatTouchListener(View view, a_2<Unit> function0) {

        this.target = view;
        this.onRelease = function0;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Integer valueOf = motionEvent != null ? Integer.valueOf(motionEvent.getActionMasked()) : null;
        View view2 = this.target;
        if (valueOf != null && valueOf.intValue() == 0) {
            this.pressed = false;
            Context context = view2.getContext();
            Intrinsics.d("getContext(...)", context);
            view2.startAnimation(AnimationUtils.loadAnimation(context, R.anim.press_down));
        } else if (valueOf != null && valueOf.intValue() == 1) {
            if (!this.pressed) {
                Context context2 = view2.getContext();
                Intrinsics.d("getContext(...)", context2);
                ViewHelpersKt.playEntranceAnimation(context2, view2);
                // onRelease is wrapped in a DispatchRunnable with the value 6 and runs 100 ms
                // later, not during the touch event.
                new Handler().postDelayed(new DispatchRunnable(6, this.onRelease), 100L);
            }
        } else if (valueOf != null && valueOf.intValue() == 4) {
            if (!this.pressed) {
                this.pressed = true;
                Context context3 = view2.getContext();
                Intrinsics.d("getContext(...)", context3);
                ViewHelpersKt.playEntranceAnimation(context3, view2);
            }
        } else if (valueOf != null && valueOf.intValue() == 3) {
            if (!this.pressed) {
                this.pressed = true;
                Context context4 = view2.getContext();
                Intrinsics.d("getContext(...)", context4);
                ViewHelpersKt.playEntranceAnimation(context4, view2);
            }
        } else if (valueOf != null && valueOf.intValue() == 2) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // Finger moved outside the view bounds
            if (!(x < 0.0f || x > ((float) view2.getWidth()) || y < 0.0f || y > ((float) view2.getHeight())) || this.pressed) {
                return true;
            }
            this.pressed = true;
            Context context5 = view2.getContext();
            Intrinsics.d("getContext(...)", context5);
            ViewHelpersKt.playEntranceAnimation(context5, view2);
        }
        // Every event is reported as consumed, so the view's own touch handling does not receive
        // them.
        return true;
    }
}
