/*
 * Builds, each time it is invoked, a float ValueAnimator running from startValue to endValue whose
 * update listener drives the stored view. BounceClickListener wraps it in a Lazy, so the animator
 * is created on the first click and reused after.
 */
package app.ui.widget;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.animation.ValueAnimator;
import android.view.View;

import app.ui.widget2.ViewAnimatorUpdateListener;

public final class BounceAnimatorFactory extends Lambda<ValueAnimator> implements Function0<ValueAnimator> {
    public final float startValue;
    public final float endValue;
    public final View view;

    public BounceAnimatorFactory(View view, float startValue, float endValue) {
        // The 0 passed to Lambda is the arity: invoke takes no arguments.
        super(0);
        this.startValue = startValue;
        this.endValue = endValue;
        this.view = view;
    }

    @Override
    public final ValueAnimator invoke() {
        ValueAnimator animator = ValueAnimator.ofFloat(this.startValue, this.endValue);
        animator.addUpdateListener(new ViewAnimatorUpdateListener(4, this.view));
        return animator;
    }
}
