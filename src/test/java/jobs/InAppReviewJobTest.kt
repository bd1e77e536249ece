package jobs

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import review.ReviewLocation
import review.ReviewRequester

/** The in-app review (#20): a saved change of plan marks the plans for a review, which the next Plan tab visit requests. */
@RunWith(RobolectricTestRunner::class)
class InAppReviewJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun back() {
        resumedActivity().onBackPressedDispatcher.onBackPressed()
        settle()
    }

    @Test
    fun theNextPlanTabVisitAfterAPlanChangeRequestsTheReview() = JobsRun {
        account("sub-m", "monthly")
        backend.content["upgrade-price-increases"] = JSONObject().put("price_increases", JSONArray())
        backend.plans["plan-30"] = JSONObject().put("planId", "plan-30").put("price", 3000).put("dataAllowance", 20480.0).put("callAllowance", 900).put("textAllowance", 900)
    }.use { run ->
        val review = run.locator.reviewRequesterProvider.get() as ReviewRequester
        composeRule.tap("Plan")
        composeRule.tap("Change my plan")
        composeRule.tap("£30")
        composeRule.tap("Confirm")
        composeRule.waitForText("That’s all set up!")
        assertSame(ReviewLocation.Plans, review.location)
        repeat(5) { if (composeRule.onAllNodes(hasText("£30.00 a month.")).fetchSemanticsNodes().isEmpty()) back() }
        composeRule.waitForText("£30.00 a month.")
        assertNull(review.location)
    }
}
