/*
 * Draws an animated stroke, passing cap, join, miter limit, opacity, width and dash settings to
 * BaseStrokeContent and adding its own colour animation and optional colour filter. The
 * constructor registers the colour animation with the layer and listens to it. draw sets the
 * paint's colour from the current keyframe and applies any filter, then leaves the actual drawing
 * to the base class.
 */
package app.drawing.content;

import animation.AnimationDrawable;
import animation.AnimationProperty;
import keyframes.ColorKeyframeAnimation;
import keyframes.ValueCallbackKeyframeAnimation;
import layers.BaseLayer;
import shape.StrokeData;
import app.animation.JavascriptEngineLoader;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

public final class StrokeContent extends BaseStrokeContent {

    public final String name;
    public final boolean hidden;
    public final BaseLayer layer;
    public final ColorKeyframeAnimation colorAnimation;

    public ValueCallbackKeyframeAnimation colorFilterAnimation;

    public StrokeContent(AnimationDrawable animationDrawable, BaseLayer layer, StrokeData stroke) {
        // Cap and join are chosen by enum ordinal. For cap, 0 gives BUTT, 1 gives ROUND and any
        // other ordinal gives SQUARE. For join, 0 gives MITER, 1 gives ROUND, 2 gives BEVEL and
        // any later ordinal gives null.
        super(
                animationDrawable,
                layer,
                stroke.capType.ordinal() != 0
                        ? (stroke.capType.ordinal() != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND)
                        : Paint.Cap.BUTT,
                stroke.joinType.ordinal() != 0 ? (stroke.joinType.ordinal() != 1 ? (stroke.joinType.ordinal() != 2 ? null : Paint.Join.BEVEL) : Paint.Join.ROUND) : Paint.Join.MITER,
                stroke.miterLimit,
                stroke.opacity,
                stroke.width,
                stroke.dashPattern,
                stroke.dashOffset);

        this.layer = layer;
        name = stroke.name;
        hidden = stroke.hidden;

        colorAnimation = (ColorKeyframeAnimation) stroke.color.createAnimation();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
    }

    @Override
    public void addValueCallback(JavascriptEngineLoader callback, Object property) {
        super.addValueCallback(callback, property);

        // The base class sees every property first. The colour property is then matched by
        // identity against a boxed 2, which works because Integer caches small values, so
        // autoboxed 2s are the same object.
        Integer colorProperty = 2;
        if (property == colorProperty) {
            colorAnimation.setValueCallback(callback);
        } else if (property == AnimationProperty.COLOR_FILTER) {
            // The old filter animation is removed from the layer before it is replaced, so the
            // layer stops updating the old one.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }

            // A null callback clears the filter. draw then skips setColorFilter and leaves the
            // paint's existing filter in place.
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackKeyframeAnimation<>(callback, null);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden stroke draws nothing and skips the base class entirely.
        if (hidden) {
            return;
        }

        paint.setColor(this.colorAnimation.getIntValue(this.colorAnimation.keyframesWrapper.getCurrentKeyframe(), this.colorAnimation.getInterpolatedProgress()));

        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }

        super.draw(canvas, parentMatrix, parentAlpha);
    }
}
