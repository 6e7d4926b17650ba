/*
 * A keyframe holds a start and end value, the frames they span and optional interpolators, plus
 * progress bounds within its composition that are computed lazily. getStartProgress and
 * getEndProgress turn frame numbers into a fraction of the composition's frame range and cache the
 * result in startProgress and endProgress, with Float.MIN_VALUE meaning not yet computed. A
 * keyframe without a composition always reports the range 0 to 1. isStatic is true only when all
 * three interpolators are null.
 */
package app.animation;

import composition.Composition;

import model.KeyframeValue;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe<T> {
    public final Composition composition;
    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    public Float endFrame;

    public float cachedStartValue = -3987645.8f;
    public float cachedEndValue = -3987645.8f;
    public int cachedStartValueInt = 784923401;
    public int cachedEndValueInt = 784923401;
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF startPathPoint;
    public PointF endPathPoint;

    /**
     * The PointF values are cast to T without a check; because generics are erased, a wrong T
     * fails only later, where the values are read.
     */
    public Keyframe(Composition composition, PointF startValue, PointF endValue, Interpolator interpolator,
                    Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(Composition composition, T startValue, T endValue,
                    Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Leaves endFrame null, which makes getEndProgress report 1 whatever startFrame is.
     */
    public Keyframe(Composition composition, Object startValue, Object endValue,
                    Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Has no composition, so both progress getters return their fixed 0 and 1 and never use these
     * frame bounds.
     */
    public Keyframe(KeyframeValue startValue, KeyframeValue endValue) {
        this.composition = null;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /** Non-animated value. */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public final float getStartProgress() {
        if (composition == null) {
            return 0;
        }

        // Example: composition frames 0 to 100 and startFrame 25 give (25 - 0) / (100 - 0) = 0.25.
        // If the composition's start and end frames are equal, the float division yields infinity
        // or NaN instead of throwing.
        if (startProgress == Float.MIN_VALUE) {
            startProgress = (startFrame - composition.startFrame) / (composition.endFrame - composition.startFrame);
        }
        return startProgress;
    }

    public final float getEndProgress() {
        if (composition == null) {
            return 1;
        }

        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // End progress is the start progress plus the keyframe's length as a fraction of
                // the composition. Example: composition 0 to 100, startFrame 25 and endFrame 75
                // give 0.25 + 0.5 = 0.75.
                float startProgress = getStartProgress();
                float progressBetweenFrames = (endFrame - startFrame) / (composition.endFrame - composition.startFrame);
                endProgress = startProgress + progressBetweenFrames;
            }
        }
        return endProgress;
    }

    public final boolean isStatic() {
        // The single-value and KeyframeValue constructors always leave all three interpolators
        // null, so their keyframes are static.
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame="
                + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }
}
