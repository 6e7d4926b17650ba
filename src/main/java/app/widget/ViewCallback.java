package app.widget;

import android.graphics.PointF;

import core.Unit;
import fenmenix.model.FenmeNix;
import functions.Function0;
import functions.Function4;

public final class ViewCallback extends BaseFenmeNixView.Callback {
    public final BaseFenmeNixView view;

    public ViewCallback(BaseFenmeNixView view) {
        super();
        this.view = view;
    }

    /**
     * Showing the ad releases the float ad; nothing happens when it is null.
     */
    @Override
    public final void onShown() {
        FenmeNix fenmeNix = view.ecoFenmeNix;
        if (fenmeNix != null) {
            fenmeNix.release();
        }
    }

    /**
     * Nothing is done unless the ad, its listener and the exception are all non-null.
     */
    @Override
    public final void onError(Exception e) {
        FenmeNix fenmeNix = view.ecoFenmeNix;
        if (fenmeNix != null && fenmeNix.listener != null && e != null) {
            e.getMessage();
        }
    }

    /**
     * Loading runs the view's dismiss action when one is set.
     */
    @Override
    public final void onLoaded() {
        Function0<Unit> dismissAction = view.dismissAction;
        if (dismissAction != null) {
            dismissAction.invoke();
        }
    }


    /**
     * The provider receives the view's width and height and the root's width and height. A null
     * provider or a null offset leaves the translation unchanged.
     */
    @Override
    public final void onDismissed() {
        BaseFenmeNixView floatView = view;
        Function4 positionProvider = floatView.positionProvider;
        if (positionProvider != null) {
            PointF offset = (PointF) positionProvider.invoke(floatView.getWidth(), floatView.getHeight(), BaseFenmeNixView.rootWidthOf(floatView), BaseFenmeNixView.rootHeightOf(floatView));
            if (offset != null) {
                floatView.setTranslationX(offset.x);
                floatView.setTranslationY(offset.y);
            }
        }
    }
}
