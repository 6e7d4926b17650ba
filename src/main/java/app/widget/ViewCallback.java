package app.widget;

import android.graphics.PointF;

import kotlin.Unit;
import fenmenix.model.FenmeNix;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ViewCallback extends BaseFenmeNixView.Callback {
    public final BaseFenmeNixView view;

    public ViewCallback(BaseFenmeNixView view) {
        super();
        this.view = view;
    }

    /**
     * Closing the ad releases the float ad; nothing happens when it is null.
     */
    @Override
    public final void closed() {
        FenmeNix fenmeNix = view.getEcoFenmeNix();
        if (fenmeNix != null) {
            fenmeNix.release();
        }
    }

    /**
     * Nothing is done unless the ad, its listener and the exception are all non-null.
     */
    @Override
    public final void error(Exception e) {
        FenmeNix fenmeNix = view.getEcoFenmeNix();
        if (fenmeNix != null && fenmeNix.getListener() != null && e != null) {
            e.getMessage();
        }
    }

    /**
     * A click on the ad runs the view's dismiss action when one is set.
     */
    @Override
    public final void clicked() {
        Function0<Unit> dismissAction = view.getDismissFunction();
        if (dismissAction != null) {
            dismissAction.invoke();
        }
    }


    /**
     * Once loaded (and so sized), the view is placed: the provider receives the view's width and
     * height and the root's width and height. A null provider or a null offset leaves the
     * translation unchanged.
     */
    @Override
    public final void loaded() {
        BaseFenmeNixView floatView = view;
        Function4 positionProvider = floatView.getPositionFunction();
        if (positionProvider != null) {
            PointF offset = (PointF) positionProvider.invoke(floatView.getWidth(), floatView.getHeight(), BaseFenmeNixView.rootWidthOf(floatView), BaseFenmeNixView.rootHeightOf(floatView));
            if (offset != null) {
                floatView.setTranslationX(offset.x);
                floatView.setTranslationY(offset.y);
            }
        }
    }
}
