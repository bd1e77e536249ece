package review

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.cache.BuildConfigWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReviewRequesterTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun onlyThePendingLocationAsksForAReview() {
        val requester = ReviewRequester(ReviewConfig(BuildConfigWrapper(deviceVersionCode = 35)))
        requester.location = ReviewLocation.Plans
        // Another location leaves the pending one in place and never touches the context (an
        // application context here, which a review flow could not use).
        requester.requestReview(ReviewLocation.Bills, context)
        assertEquals(ReviewLocation.Plans, requester.location)
        requester.location = null
        requester.requestReview(ReviewLocation.Bills, context)
        assertEquals(null, requester.location)
    }
}
