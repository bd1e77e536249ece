package app.coroutines

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import review.ReviewLocation
import review.ReviewService

/**
 * Completion of ReviewManager.requestReviewFlow: when the request succeeded, the review flow is
 * launched over the activity that asked for it; a failed request shows nothing.
 */
class ReviewCallback(
    private val manager: ReviewManager,
    private val context: Context,
    private val service: ReviewService,
    private val location: ReviewLocation,
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            manager.launchReviewFlow(context as Activity, task.result)
        }
    }
}
