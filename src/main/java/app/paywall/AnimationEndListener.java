/*
 * Restarts an animation on a paywall view after a pause. When the animation ends, this listener
 * schedules an AnimationStarter, wrapped in a DispatchRunnable, on a new Handler; the starter
 * itself decides whether the restart still applies.
 */
package app.paywall;

import app.dispatch.DispatchRunnable;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.androidbase.screen.paywall.PaywallActivity;

public final class AnimationEndListener implements Animation.AnimationListener {

    public final PaywallActivity activity;

    public final View view;

    public final Animation animation;

    public AnimationEndListener(PaywallActivity paywallActivity, ConstraintLayout constraintLayout, Animation animation2) {
        activity = paywallActivity;
        view = constraintLayout;
        animation = animation2;
    }

    @Override
    public final void onAnimationEnd(Animation animation2) {
        PaywallActivity paywallActivity = activity;
        AnimationStarter animationRunnable = new AnimationStarter(paywallActivity, view, animation);
        paywallActivity.getClass();
        // new Handler() binds to the Looper of the thread delivering onAnimationEnd, and the delay
        // of 1000 is in milliseconds.
        new Handler().postDelayed(new DispatchRunnable(6, animationRunnable), 1000);
    }

    /**
     * Repeat and start events need no action; only the end event schedules a restart.
     */
    @Override
    public final void onAnimationRepeat(Animation animation2) {
    }

    @Override
    public final void onAnimationStart(Animation animation2) {
    }
}
