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
 * Changing a monthly plan (#23) from the Plan tab: "Change my plan" checks the line's plans, lists them, a tapped plan
 * opens its confirmation, and Confirm changes the line's plan and shows the success screen, whose Done goes back to the
 * Plan tab; a plan taken off sale meanwhile is refused and the confirmation shows the error.
 */
@RunWith(RobolectricTestRunner::class)
class MonthlyPlanChangeJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun start() = JobsRun {
        account("sub-m", "monthly")
        backend.content["upgrade-price-increases"] = JSONObject().put("price_increases", JSONArray())
        for ((id, price) in listOf("plan-20" to 2000, "plan-30" to 3000))
            backend.plans[id] = JSONObject().put("planId", id).put("price", price).put("dataAllowance", 20480.0).put("callAllowance", 900).put("textAllowance", 900)
    }

    private fun JobsRun.confirmPlan(price: String) {
        composeRule.tap("Plan")
        composeRule.tap("Change my plan")
        composeRule.tap(price)
        composeRule.waitForText("New plan details.")
        composeRule.waitForText("Confirm")
    }

    /** Done on the success leaves the finished change: none of its steps stays to go back to, and each change was sent once (three in one session). */
    @Test
    fun aConfirmedPlanChangesTheLineAndShowsTheSuccess() = start().use { run ->
        for ((changes, price) in listOf("30", "20", "30").withIndex()) {
            run.confirmPlan("£$price")
            composeRule.tap("Confirm")
            composeRule.waitForText("That’s all set up!")
            composeRule.waitForText("plan-$price")
            assertEquals("plan-$price", run.backend.accounts.getValue("sub-m").planId)
            composeRule.tap("Done")
            composeRule.waitForText("Change my plan")
            assertEquals(emptyList<String>(), run.backStack().filter { it.startsWith("available_plans") || it.contains("change_monthly_plan") })
            assertEquals(changes + 1, run.backend.received.count { it.endsWith("/paym/plan") })
        }
    }

    @Test
    fun aPlanTakenOffSaleIsRefused() = start().use { run ->
        run.confirmPlan("£20")
        run.backend.plans.remove("plan-20")
        composeRule.tap("Confirm")
        composeRule.waitForText("Oops... something went wrong.")
        assertEquals("plan-10", run.backend.accounts.getValue("sub-m").planId)
    }
}
