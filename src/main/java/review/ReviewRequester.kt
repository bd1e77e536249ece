package review

import android.app.Activity
import android.content.Context

import app.coroutines.ReviewCallback
import com.google.android.play.core.review.ReviewManagerFactory

class ReviewRequester(val inAppReviewService: ReviewService) {
    var location: ReviewLocation? = null

    /**
     * Runs only when location is the same instance as the location set on a save; clearing it first makes a
     * repeat call start no second flow. context must be an Activity.
     */
    fun requestReview(location: ReviewLocation?, context: Context) {
        val pending = this.location
        if (pending != null && location === pending) {
            this.location = null
            val activity = context as Activity
            val safeContext = activity.applicationContext ?: activity
            val manager = ReviewManagerFactory.create(safeContext)
            manager.requestReviewFlow()
                .addOnCompleteListener(ReviewCallback(manager, context, inAppReviewService, pending!!))
        }
    }
}
