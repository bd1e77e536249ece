package jobs

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Plan tab of a line (#21 monthly, #22 pay as you go), from the start: the line's plan as the stand-in holds it, and its actions. */
@RunWith(RobolectricTestRunner::class)
class PlanTabJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** A monthly line's plan shows its price; "Change my plan" lists the plans on sale (a £20 one among them). */
    @Test
    fun theMonthlyPlanTabShowsThePlanAndOpensItsChange() = JobsRun {
        account("sub-m", "monthly")
        backend.content["upgrade-price-increases"] = JSONObject().put("price_increases", JSONArray())
        backend.plans["plan-20"] = JSONObject(backend.plans["plan-10"].toString()).put("planId", "plan-20").put("price", 2000)
    }.use {
        composeRule.tap("Plan")
        composeRule.waitForText("£10.00 a month.")
        composeRule.tap("Change my plan")
        composeRule.waitForText("£20")
    }

    /**
     * A PAYG line without auto-renew offers to set it: the offer opens the auto-renew step, whose continue waits for the
     * switch to be on; Cancel leaves it and the line's plan is as it was.
     */
    @Test
    fun thePaygPlanTabOffersAutoRenew() = JobsRun { account("sub-g", "payg", balance = 500) }.use { run ->
        composeRule.tap("Plan")
        composeRule.waitForText("£10.00 a month.")
        composeRule.tap("Set plan to auto-renew")
        composeRule.waitForText("Automatically renew.")
        composeRule.onNode(isToggleable()).performClick()
        composeRule.onNodeWithText("Continue to payment details").assertIsNotEnabled()
        composeRule.tap("Cancel")
        composeRule.waitForText("Set plan to auto-renew")
        assertFalse(run.backend.accounts.getValue("sub-g").willAutoRenew || run.backend.received.any { it.endsWith("AutoRenew") })
    }
}
