/*
 * Function0 callback that starts the stored animation on the stored view and returns Unit.
 */
package app.paywall;

import kotlin.Unit;

import android.view.View;
import android.view.animation.Animation;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.obrinex.androidbase.screen.paywall.PaywallActivity;

public final class AnimationStarter extends Lambda implements Function0 {

    public final PaywallActivity activity;

    public final View view;

    public final Animation animation;

    public AnimationStarter(PaywallActivity paywallActivity, View view2, Animation animation2) {
        super(0);
        activity = paywallActivity;
        view = view2;
        animation = animation2;
    }

    @Override
    public final Object invoke() {
        // Skips the restart when activity.isAlive() is false or the view is not VISIBLE (0), so a
        // delayed call that lands after the screen is gone or hidden does nothing.
        if (activity.isAlive() && view.getVisibility() == 0) {
            view.startAnimation(animation);
        }
        return Unit.INSTANCE;
    }
}
