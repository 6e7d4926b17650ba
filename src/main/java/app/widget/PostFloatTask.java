/*
 * Dismisses a BaseFenmeNixView through its callback, then posts a g_2 runnable built from the
 * view, 4 and the FloatAdsResponse onto the view's message queue.
 */
package app.widget;

import androidx.lifecycle.g_2;

import core.Unit;
import functions.Function0;
import response.FloatAdsResponse;

public final class PostFloatTask implements Function0 {
    public final FloatAdsResponse data;
    public final BaseFenmeNixView view;

    public PostFloatTask(BaseFenmeNixView baseFenmeNixView, FloatAdsResponse floatAdsResponse) {
        this.view = baseFenmeNixView; 
        this.data = floatAdsResponse;
    }

    @Override
    public final Object invoke() {
        BaseFenmeNixView view = this.view;
        FloatAdsResponse data = this.data;
        try {
            BaseFenmeNixView.Callback callback = view.getCallback();
            callback.onDismissed();
            view.post(new g_2(view, 4, data));
        } catch (Exception e) {
            // Only exceptions from onDismissed or from post itself reach onError; anything the
            // posted runnable throws later is outside this try.
            view.getCallback().onError(e);
        }
        return Unit.INSTANCE;
    }

}
