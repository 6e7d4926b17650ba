package app.ui.widget;

import functions.Function0;

import review.PlayReviewClient;
import review.ReviewClient;
import review.ReviewData;
import review.ReviewResultReceiver;

import app.activity.ActivityBase;

import app.util.compat.Intrinsics;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import tasks.CompleteListener;
import tasks.PendingTask;
import tasks.PendingTaskImpl;
import tasks.TaskSource;
import tasks.TaskUtils;

/**
 * Handles the request for review data. On success it launches the review flow. Otherwise it calls
 * onFlowFinished straight away.
 */
public final class ReviewFlowListener implements CompleteListener<ReviewData> {
    public final Function0 onFlowFinished;
    public final ActivityBase hostActivity;
    public final ReviewClient reviewManager;

    public ReviewFlowListener(PlayReviewClient reviewManager, ActivityBase hostActivity, Function0 onFlowFinished) {
        this.reviewManager = reviewManager;
        this.hostActivity = hostActivity;
        this.onFlowFinished = onFlowFinished;
    }

    @Override
    public final void onComplete(PendingTask<ReviewData> task) {
        ReviewClient manager = this.reviewManager;
        Intrinsics.checkParam("$manager", manager);
        Activity activity = this.hostActivity;
        Intrinsics.checkParam("$this_showDialogRateApp", activity);
        Intrinsics.checkParam("task", task);
        boolean successful = task.isSuccessful();
        Function0 callback = this.onFlowFinished;
        if (successful) {
            ReviewData reviewData = task.getResult();
            // The constructor only accepts a PlayReviewClient, so this cast always holds.
            PlayReviewClient client = (PlayReviewClient) manager;
            PendingTaskImpl flowTask;
            // A skipped review becomes an already completed task, so ReviewDoneListener still runs
            // and clears the flag.
            if (reviewData.isSkipped()) {
                flowTask = TaskUtils.completed(null);
            } else {
                // The flow runs in the Play Core wrapper activity. Its result receiver completes
                // taskSource when that activity reports back.
                Intent intent = new Intent(activity, (Class<?>) PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewData.getConfirmationIntent());
                // Passes on the host window's current system UI visibility.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskSource taskSource = new TaskSource();
                intent.putExtra("result_receiver", new ReviewResultReceiver(client.handler, taskSource));
                activity.startActivity(intent);
                flowTask = taskSource.task;
            }
            Intrinsics.checkValue("launchReviewFlow(...)", flowTask);
            // Every path that reaches here ends in ReviewDoneListener, which resets state and then
            // calls onFlowFinished.
            flowTask.addOnCompleteListener(new ReviewDoneListener(callback));
            return;
        }
        if (callback != null) {
            callback.invoke();
        }
    }
}
