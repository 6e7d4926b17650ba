package app.ui.widget2;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Animator update listener keyed by kind. The app uses kind 4: the target view is scaled on both
 * axes to the animated float (the bounce of a pressed view).
 */
public final class ViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public ViewAnimatorUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        View view = (View) this.target;
        float scale = ((Float) animation.getAnimatedValue()).floatValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
