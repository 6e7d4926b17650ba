/*
 * Builds a fill shape's path from a keyframed shape animation and caches it until something
 * changes. The constructor registers the animation with the layer and listens to it. setContents
 * then collects the earlier trim paths of type SIMULTANEOUSLY, which also notify this object, and
 * the shape modifiers that the animation applies. Any change clears pathValid and invalidates the
 * drawable, so the next getPath rebuilds the path and hands it to mergePaths, which holds the
 * collected trim paths.
 */
package app.drawing.content;

import animation.AnimationDrawable;
import animation.AnimationProperty;
import keyframes.BaseKeyframeAnimation;
import keyframes.ShapeKeyframeAnimation;
import layers.BaseLayer;
import misc.KeyPathUtils;
import model.KeyPath;
import shape.FillData;
import shape.TrimPathData;
import app.animation.JavascriptEngineLoader;

import android.graphics.Path;

import androidx.lifecycle.D_2;

import java.util.ArrayList;
import java.util.List;

public final class FillContent implements PathContent, BaseKeyframeAnimation.AnimationListener, KeyPathResolver {

    public final Path path = new Path();
    public final AnimationDrawable drawable;
    public final String name;

    public final D_2 mergePaths = new D_2(1);
    public final boolean hidden;

    public final ShapeKeyframeAnimation shapeAnimation;

    /**
     * False after construction and after every value change. It is set true once a path is built,
     * so later getPath calls reuse that path.
     */
    public boolean pathValid;

    public FillContent(final AnimationDrawable lottieDrawable, final BaseLayer layer, final FillData fill) {
        name = fill.name;
        hidden = fill.hidden;
        drawable = lottieDrawable;

        shapeAnimation = new ShapeKeyframeAnimation((List) fill.shape.keyframes);
        layer.addAnimation(shapeAnimation);
        shapeAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(final List<Content> contentsBefore, final List<Content> contentsAfter) {
        List<ShapeModifier> pathContentsAfterArray = null;
        for (int i = 0; i < contentsBefore.size(); i++) {
            final Content content = contentsBefore.get(i);

            // Only trim paths of type SIMULTANEOUSLY are kept and listened to. Other trim paths
            // are dropped because they are not shape modifiers.
            if (content instanceof TrimPathContent && ((TrimPathContent) content).type == TrimPathData.TrimPathType.SIMULTANEOUSLY) {
                final TrimPathContent trimPath = (TrimPathContent) content;
                ((List) mergePaths.a).add(trimPath);
                trimPath.addListener(this);
            } else if (content instanceof ShapeModifier) {
                if (pathContentsAfterArray == null) {
                    pathContentsAfterArray = new ArrayList<>();
                }
                pathContentsAfterArray.add((ShapeModifier) content);
            }
        }
        // Stays null rather than empty when no modifier comes before this fill; contentsAfter is
        // never read.
        shapeAnimation.shapeModifiers = pathContentsAfterArray;
    }

    @Override
    public void addValueCallback(final JavascriptEngineLoader callback, final Object property) {
        // Only the SHAPE property is handled; any other property is ignored.
        if (property == AnimationProperty.SHAPE) {
            shapeAnimation.setValueCallback(callback);
        }
    }

    @Override 
    public void resolveKeyPath(
            final KeyPath keyPath,
            final int depth,
            final ArrayList keyPathElements,
            final KeyPath currentPartialKeyPath) {
        KeyPathUtils.resolve(keyPath, depth, keyPathElements, currentPartialKeyPath, this);
    }

    @Override 
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        // While a value callback is set the cache is bypassed, because the callback can change the
        // shape on any frame.
        if (pathValid && shapeAnimation.valueCallback == null) {
            return path;
        }

        path.reset();

        // A hidden fill yields an empty path and caches it like a real one.
        if (hidden) {
            pathValid = true;
            return path;
        }

        Path animPath = (Path) shapeAnimation.getValue();
        // A null animation value returns the empty, reset path without marking it valid, so the
        // next call tries again.
        if (animPath == null) {
            return path;
        }
        path.set(animPath);
        path.setFillType(Path.FillType.EVEN_ODD);

        mergePaths.a(path);

        pathValid = true;
        return path;
    }
}
