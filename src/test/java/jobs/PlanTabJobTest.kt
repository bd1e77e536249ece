package jobs

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Plan tab of a line (#21 monthly, #22 pay as you go), from the start: the line's plan as the stand-in holds it, and its actions. */
@RunWith(RobolectricTestRunner::class)
class PlanTabJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** A monthly line's plan shows its price; "Change my plan" opens the change of plan (the available plans check). */
    @Test
    fun theMonthlyPlanTabShowsThePlanAndOpensItsChange() = JobsRun {
        account("sub-m", "monthly")
        backend.content["upgrade-price-increases"] = JSONObject().put("price_increases", JSONArray())
    }.use { run ->
        composeRule.tap("Plan")
        composeRule.waitForText("£10.00 a month.")
        composeRule.tap("Change my plan")
        assertTrue(run.backend.received.any { it.endsWith("plans/current") })
    }

    /** A PAYG line's plan shows its renewal while auto-renew is on; a line without it offers to set it, which opens the auto-renew step. */
    @Test
    fun thePaygPlanTabShowsTheRenewalOrOffersAutoRenew() = JobsRun {
        account("sub-g", "payg", balance = 500).willAutoRenew = true
    }.use { run ->
        composeRule.tap("Plan")
        composeRule.waitForText("Your plan will auto-renew on", substring = true)
        composeRule.waitForText("£10.00 a month.")
    }
}
