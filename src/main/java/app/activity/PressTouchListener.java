/*
 * Drives the press animation and the debounced action for one view on behalf of setOnPressAction.
 * Touch down clears consumed and starts the press-down animation. A move outside the view bounds,
 * a cancel or an outside event plays the release animation once and marks the gesture consumed, so
 * a later up does nothing. An up on an unconsumed gesture plays the release animation and, if at
 * least 450 ms have passed since the activity's lastClickTime, records the time and posts the
 * action 100 ms later.
 */
package app.activity;

import com.obrinex.androidbase.R;

import app.ui.widget.ViewHelpersKt;

import kotlin.jvm.functions.Function0;

import app.dispatch.DispatchRunnable;

import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

public final class PressTouchListener implements View.OnTouchListener {
    public final View $this_setOnPressAction;
    public final ActivityBase this$0;
    public final Function0 action;
    /**
     * Set once a gesture ends early, so the release animation plays at most once per gesture;
     * reset on each touch down.
     */
    public boolean consumed;

    public PressTouchListener(View view, ActivityBase activity, Function0 action) {
        this.$this_setOnPressAction = view;
        this.this$0 = activity;
        this.action = action;
    }

    @Override
    public boolean onTouch(View touchedView, MotionEvent event) {
        final Integer action = event != null ? event.getActionMasked() : null;

        if (action != null && action == 0) {
            this.consumed = false;
            this.$this_setOnPressAction.startAnimation(AnimationUtils.loadAnimation(this.this$0, R.anim.press_down));

        } else if (action != null && action == 1) {
            if (!this.consumed) {
                ViewHelpersKt.playEntranceAnimation(this.this$0,this.$this_setOnPressAction);


                // Example: last press at 10000 ms and an up at 10300 ms gives 300 < 450, so the
                // animation plays but the action is skipped.
                if (SystemClock.elapsedRealtime() - this.this$0.lastClickTime >= 450L) {
                    this.this$0.lastClickTime = SystemClock.elapsedRealtime();
                    // The timestamp is stored before the post, so a second press within the 100 ms
                    // delay is already debounced.
                    DelayedClick delayedClick = new DelayedClick(this.action);
                    (new Handler()).postDelayed(new DispatchRunnable(6, delayedClick), 100L);
                }
            }

        } else if (action != null && action == 4){
            if (!this.consumed) {
                this.consumed = true;
                ViewHelpersKt.playEntranceAnimation(this.this$0,this.$this_setOnPressAction);
            }
        } else if (action != null && action == 3) {
            if (!this.consumed) {
                this.consumed = true;
                ViewHelpersKt.playEntranceAnimation(this.this$0,this.$this_setOnPressAction);
            }
        } else if (action != null && action == 2) {
            if (event.getX() < 0.0F || event.getX() > this.$this_setOnPressAction.getWidth() ||
                    event.getY() < 0.0F || event.getY() > this.$this_setOnPressAction.getHeight()){
                if (!this.consumed) {
                    this.consumed = true;
                    ViewHelpersKt.playEntranceAnimation(this.this$0, this.$this_setOnPressAction);
                }
            }
        }

        // Consumes every event, including a null one.
        return true;
    }
}
