package jobs

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The success of a monthly plan change (#23; the change itself from the Plan tab: MonthlyPlanChangeJobTest) when its
 * load fails: a saved change reads the CMS's price increases again, and while the CMS has none to give the success
 * shows the error; Try again loads the new plan, and the change is not sent again.
 */
@RunWith(RobolectricTestRunner::class)
class PlanConfirmJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aFailedLoadShowsTheErrorAndTryAgainLoadsTheNewPlan() = JobsRun {
        account("sub-m", "monthly")
        backend.content["upgrade-price-increases"] = JSONObject().put("price_increases", JSONArray())
        backend.plans["plan-30"] = JSONObject().put("planId", "plan-30").put("price", 3000).put("dataAllowance", 30720.0).put("callAllowance", 1000).put("textAllowance", 1000)
    }.use { run ->
        composeRule.tap("Plan")
        composeRule.tap("Change my plan")
        composeRule.tap("£30")
        composeRule.waitForText("Confirm")
        val increases = run.backend.content.remove("upgrade-price-increases")!!
        composeRule.tap("Confirm")
        composeRule.waitForText("Try again")
        run.backend.content["upgrade-price-increases"] = increases
        composeRule.tap("Try again")
        composeRule.waitForText("Your new plan.")
        composeRule.waitForText("plan-30")
        assertEquals(1, run.backend.received.count { it.endsWith("/paym/plan") })
    }
}
