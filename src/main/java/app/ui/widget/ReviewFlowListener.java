/*
 * Handles the result of a request for review info. On success it launches the review flow in the
 * host activity with the returned ReviewInfo and attaches ReviewDoneListener, which clears
 * AppState.flag and then runs onFlowFinished. On failure it runs onFlowFinished directly and
 * leaves the flag as it was. Both paths end by calling onFlowFinished when it is not null.
 */
package app.ui.widget;

import kotlin.jvm.functions.Function0;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.activity.ActivityBase;

import app.util.compat.Intrinsics;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final Function0 onFlowFinished;
    public final ActivityBase hostActivity;
    public final ReviewManager reviewManager;

    public ReviewFlowListener(ReviewManager reviewManager, ActivityBase hostActivity, Function0 onFlowFinished) {
        this.reviewManager = reviewManager;
        this.hostActivity = hostActivity;
        this.onFlowFinished = onFlowFinished;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        ReviewManager manager = this.reviewManager;
        Intrinsics.checkParam("$manager", manager);
        Activity activity = this.hostActivity;
        Intrinsics.checkParam("$this_showDialogRateApp", activity);
        Intrinsics.checkParam("task", task);
        boolean successful = task.isSuccessful();
        Function0 callback = this.onFlowFinished;
        if (successful) {
            // The result is read only after isSuccessful, because getResult on a failed task
            // throws instead of returning a value.
            ReviewInfo reviewData = task.getResult();
            // A skipped review comes back as an already completed task, so ReviewDoneListener
            // still runs and clears the flag.
            Task<Void> flowTask = manager.launchReviewFlow(activity, reviewData);
            Intrinsics.checkValue("launchReviewFlow(...)", flowTask);
            flowTask.addOnCompleteListener(new ReviewDoneListener(callback));
            return;
        }
        // Failure path: the review flow is never shown, so the callback runs here in place of
        // ReviewDoneListener.
        if (callback != null) {
            callback.invoke();
        }
    }
}
