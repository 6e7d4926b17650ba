package app.ui.widget;

import functions.Function0;

import app.util.compat.Intrinsics;

import state.AppState;

import tasks.CompleteListener;
import tasks.PendingTask;

public final class ReviewDoneListener implements CompleteListener<Object> {
    public final Function0 onDone;

    public ReviewDoneListener(Function0 onDone) {
        this.onDone = onDone;
    }

    @Override
    public final void onComplete(PendingTask<Object> task) {
        Intrinsics.checkParam("<anonymous parameter 0>", task);
        // Clears the shared flag whatever the task outcome, before the optional callback runs.
        AppState.flag.set(Boolean.FALSE);
        Function0 callback = this.onDone;
        if (callback != null) {
            callback.invoke();
        }
    }
}
