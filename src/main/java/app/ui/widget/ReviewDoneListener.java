/*
 * Runs when the in-app review flow task finishes, whatever its outcome. It sets the shared
 * AppState flag to false and then calls the optional done callback.
 */
package app.ui.widget;

import kotlin.jvm.functions.Function0;

import app.util.compat.Intrinsics;

import state.AppState;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewDoneListener implements OnCompleteListener<Void> {
    public final Function0 onDone;

    public ReviewDoneListener(Function0 onDone) {
        this.onDone = onDone;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        Intrinsics.checkParam("<anonymous parameter 0>", task);
        // The flag is reset before the callback, so code run by the callback already sees false.
        AppState.flag.set(Boolean.FALSE);
        Function0 callback = this.onDone;
        if (callback != null) {
            callback.invoke();
        }
    }
}
