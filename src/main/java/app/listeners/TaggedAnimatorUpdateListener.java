/*
 * Forwards animation frames to one of four targets selected by the type code, which must match the
 * target's class. Codes 0 and 1 and the default copy the animated Float into a progress or
 * elevation value, while code 2 ignores the value, calls updateState and schedules a redraw.
 */
package app.listeners;

import app.ui.widget2.AnimatedBarView;

import android.animation.ValueAnimator;

import views.ContentLayout;
import views.ElevatedView;

public final class TaggedAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int type = this.type;
        Object obj = target;

        switch (type) {
            case 0: {
                ((OverflowPanel) obj).setProgress((Float) valueAnimator.getAnimatedValue());
                return;
            }
            case 1: {
                ElevatedView elevatedView = (ElevatedView) obj;
                elevatedView.setTranslationZ((Float) valueAnimator.getAnimatedValue());
                return;
            }
            case 2: {
                ContentLayout contentLayout = (ContentLayout) obj;
                contentLayout.updateState();
                // postInvalidateOnAnimation defers the redraw to the next display frame instead of
                // drawing at once.
                contentLayout.postInvalidateOnAnimation();
                return;
            }
            default: {
                AnimatedBarView seekBar = (AnimatedBarView) obj;
                seekBar.progress = (Float) valueAnimator.getAnimatedValue();
                seekBar.postInvalidate();
                return;
            }
        }
    }

    public TaggedAnimatorUpdateListener(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }
}
