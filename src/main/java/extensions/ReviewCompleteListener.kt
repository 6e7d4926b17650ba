package extensions

import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * The review request answered: when it succeeded and the fragment still has its activity, the
 * review flow is launched; then onDone runs, if given.
 */
class ReviewCompleteListener(
    private val manager: ReviewManager,
    private val fragment: Fragment,
    private val onDone: (() -> Unit)?,
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        val activity = fragment.activity
        if (task.isSuccessful && activity != null) manager.launchReviewFlow(activity, task.result)
        onDone?.invoke()
    }
}
