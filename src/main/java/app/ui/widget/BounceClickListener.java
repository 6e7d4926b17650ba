/*
 * Click listener that runs a caller-supplied action on the bound view and then replays a bounce
 * animation between fromScale and toScale. BounceAnimatorFactory creates that animation lazily,
 * and every later click reuses the same animator instance.
 */
package app.ui.widget;

import kt.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.animation.ValueAnimator;
import android.view.View;

public final class BounceClickListener implements View.OnClickListener {
    public final Lazy bounceAnimator$delegate;
    public final Function1<View, Unit> clickAction;
    public final View clickedView;

    public BounceClickListener(float fromScale, float toScale, View clickedView, Function1<? super View, Unit> clickAction) {
        this.clickedView = clickedView;
        this.clickAction = (Function1<View, Unit>) clickAction;
        this.bounceAnimator$delegate = new Lazy(new BounceAnimatorFactory(clickedView, fromScale, toScale));
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The action gets the view captured at construction, not the view argument Android passes
        // in.
        this.clickAction.invoke(this.clickedView);
        ValueAnimator valueAnimator = (ValueAnimator) this.bounceAnimator$delegate.getValue();
        // Cancel before start so that a click during a running bounce restarts it from the start
        // value.
        valueAnimator.cancel();
        valueAnimator.start();
    }
}
