/*
 * Gesture listener that opens a float ad's click URL on a single tap; GestureDetectorTask pairs it
 * with a GestureDetector for a BaseFenmeNixView.
 */
package app.widget;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.listener.FenmeNixListener;
import util.LinkUtils;
import app.util.compat.Intrinsics;
import fenmenix.model.FenmeNix;
import app.collections.FloatAdsResponse;

public final class FloatTapListener extends GestureDetector.SimpleOnGestureListener {
    public final BaseFenmeNixView view;
    public final Context context;

    public FloatTapListener(Context context, BaseFenmeNixView view) {
        super();
        this.view = view;
        this.context = context;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        Intrinsics.checkNotNullParameter("e", event);
        BaseFenmeNixView view = this.view;
        FloatAdsResponse floatAdsResponse = view.getFloatAdsResponse();
        // With no response or no clickUrl, no link is opened, but the tap is still passed on.
        if (floatAdsResponse != null) {
            String url = floatAdsResponse.clickUrl;
            if (url != null) {
                LinkUtils.openUrl(context, url);
            }
        }
        FenmeNix fenmeNix = view.getEcoFenmeNix();
        if (fenmeNix != null) {
            FenmeNixListener listener = fenmeNix.getListener();
        }
        // SimpleOnGestureListener's default returns false, so the tap is not reported as consumed.
        return super.onSingleTapUp(event);
    }
}
