/*
 * Builds a GestureDetector whose listener is a new FloatTapListener for the given context and
 * view. Every invoke creates a fresh detector and listener, so callers should keep the one they
 * get.
 */
package app.widget;

import android.content.Context;
import android.view.GestureDetector;

import kotlin.jvm.functions.Function0;

public final class GestureDetectorTask implements Function0 {
    public final Context context;
    public final BaseFenmeNixView view;

    public GestureDetectorTask(Context activity, BaseFenmeNixView view) {
        this.context = activity;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        BaseFenmeNixView view = this.view;
        FloatTapListener tapListener = new FloatTapListener(context, view);
        return new GestureDetector(context, tapListener);
    }
}
