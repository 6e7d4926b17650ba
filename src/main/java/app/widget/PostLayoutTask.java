/*
 * Runs the same dismiss-then-post sequence as PostFloatTask, but for OfflineAdData: onDismissed
 * runs first, then a PostRunnable with kind 2 is queued on the view.
 */
package app.widget;

import core.Unit;
import functions.Function0;
import mibetec.OfflineAdData;
import posting.PostRunnable;

public final class PostLayoutTask implements Function0 {
    public final OfflineAdData data;
    public final BaseFenmeNixView view;

    public PostLayoutTask(BaseFenmeNixView baseFenmeNixView, OfflineAdData offlineAdData) {
        this.view = baseFenmeNixView; 
        this.data = offlineAdData;
    }

    
    @Override
    public final Object invoke() {
        BaseFenmeNixView baseFenmeNixView = this.view;
        OfflineAdData data = this.data;
        try {
            BaseFenmeNixView.Callback callback = baseFenmeNixView.getCallback();
            callback.onDismissed();
            baseFenmeNixView.post(new PostRunnable(baseFenmeNixView, 2, data));
        } catch (Exception e) {
            // A failure in onDismissed skips the post entirely and is reported to the callback's
            // onError instead.
            baseFenmeNixView.getCallback().onError(e);
        }
        return Unit.INSTANCE;
    }
}
