/*
 * Deferred task that passes its BaseFenmeNixView to ViewUtils.detach and returns Unit;
 * ViewFetchTask kind 1 does the same.
 */
package app.widget;

import core.Unit;
import functions.Function0;
import views.ViewUtils;

public final class ViewCallbackTask implements Function0 {
    public final BaseFenmeNixView view;

    public ViewCallbackTask(BaseFenmeNixView view) {
        this.view = view;
    }

    @Override
    public final Object invoke() {
        ViewUtils.detach(view);
        return Unit.INSTANCE;
    }
}
