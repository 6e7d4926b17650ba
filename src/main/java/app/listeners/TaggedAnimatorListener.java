/*
 * Applies each animation frame to one target chosen by a type code: codes 0 and 1 read the
 * animated value as a Float, and any other code treats the target as a Label that only needs
 * redrawing.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import carbon.widget.Label;

import views.ElevatedView;

public final class TaggedAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int type = this.type;
        Object target = this.target;

        switch (type) {
            case 0 : {
                androidx.media3.ui.b_2 timeBar = (androidx.media3.ui.b_2) target;
                // The cast assumes the animator produces float values; an int-valued animator
                // would throw here.
                timeBar.p0 = (Float) valueAnimator.getAnimatedValue();
                timeBar.invalidate(timeBar.x);
                return;
            }
            case 1: {
                ElevatedView elevatedView = (ElevatedView) target;
                elevatedView.setTranslationZ((Float) valueAnimator.getAnimatedValue());
                return;
            }
            default: {
                View label = (Label) target;
                // postInvalidate can be called off the UI thread, unlike invalidate.
                label.postInvalidate();
                return;
            }
        }
    }

    public TaggedAnimatorListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
