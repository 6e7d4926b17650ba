/*
 * Adapts an optional no-argument callback to a dialog dismiss listener: dismissing the dialog runs
 * the callback, and a null callback makes dismissal a no-op.
 */
package app.ui.widget;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final Function0 onDismissCallback;

    public DismissCallbackListener(Function0 onDismissCallback) {
        this.onDismissCallback = onDismissCallback;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Function0 callback = this.onDismissCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
