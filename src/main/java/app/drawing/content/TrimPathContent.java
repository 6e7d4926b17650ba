/*
 * Holds the animated start, end and offset of a trim path, each registered with the layer and
 * listened to. Any change to any of the three is passed on to every listener added through
 * addListener, such as a FillContent that collected this trim path. The type and the hidden flag
 * are fixed from the data at construction.
 */
package app.drawing.content;

import keyframes.BaseKeyframeAnimation;
import keyframes.FloatKeyframeAnimation;
import layers.BaseLayer;
import shape.TrimPathData;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {

    public final FloatKeyframeAnimation end;
    public final FloatKeyframeAnimation start;
    public final FloatKeyframeAnimation offset;
    public final TrimPathData.TrimPathType type;
    public final boolean hidden;

    public final ArrayList<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList<>();

    public TrimPathContent(final BaseLayer layer, final TrimPathData trimPath) {
        hidden = trimPath.hidden;
        type = trimPath.type;
        start = (FloatKeyframeAnimation) trimPath.start.createAnimation();
        end = (FloatKeyframeAnimation) trimPath.end.createAnimation();
        offset = (FloatKeyframeAnimation) trimPath.offset.createAnimation();
        layer.addAnimation(start);
        layer.addAnimation(end);
        layer.addAnimation(offset);
        start.addUpdateListener(this);
        end.addUpdateListener(this);
        offset.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        // Listeners are called in the order they were added, and a listener added twice is
        // notified twice.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {}

    public void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        listeners.add(listener);
    }
}
