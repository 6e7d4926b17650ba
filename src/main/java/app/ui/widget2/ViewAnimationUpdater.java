/*
 * Animator update listener whose kind picks the target and its reaction on each frame. Kind 0
 * passes an ImageView to ImageView.d. Kinds 1 and 2 call F0 on a RecyclerView or o on a TextView,
 * then request a redraw on the next animation frame. Any other kind sets a ClearIconHelper's icon
 * alpha to the animated Float.
 */
package app.ui.widget2;

import android.animation.ValueAnimator;
import android.view.View;

import carbon.widget.ImageView;
import carbon.widget.RecyclerView;
import carbon.widget.TextView;
import fields.ClearIconHelper;
import fields.EndIconHelper;
import viewcompat.PropertyAnimator;
import viewcompat.ViewHelpers;

import java.util.WeakHashMap;

public final class ViewAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
	public final int kind;
	public final Object target;

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		switch (this.kind) {
			default: {
				EndIconHelper helper = (ClearIconHelper) this.target;
				helper.getClass();
				float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
				helper.iconView.setAlpha(alpha);
				return;
			}
			case 2: {
				TextView view = (TextView) this.target;
				int[] z0 = TextView.z0;
				view.o();
				WeakHashMap<View, PropertyAnimator> animators = ViewHelpers.ANIMATORS;
				view.postInvalidateOnAnimation();
				return;
			}
			case 1: {
				RecyclerView view = (RecyclerView) this.target;
				int[] h2 = RecyclerView.h2;
				view.F0();
				WeakHashMap<View, PropertyAnimator> animators = ViewHelpers.ANIMATORS;
				view.postInvalidateOnAnimation();
				return;
			}
			// Case 0 has no body and leaves the switch, so it is the only kind that reaches the
			// call below.
			case 0:
		}
		ImageView.d(((ImageView) this.target));
	}

	public ViewAnimationUpdater(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
}
