package jobs

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.DateFormat
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

/** A PAYG line's plan from the Plan tab: the day an auto-renewing plan renews (#22), and a plan purchase the carrier refuses (#24). */
@RunWith(RobolectricTestRunner::class)
class PaygPlanJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** A plan that auto-renews shows the day after it ends (30 days from its start) as its renewal, and no offer to set it. */
    @Test
    fun anAutoRenewingPlanShowsTheDayItRenews(): Unit = JobsRun { account("sub-g", "payg", balance = 500).willAutoRenew = true }.use { run ->
        val renews = DateFormat.getDateInstance(DateFormat.LONG, Locale.UK).format(Date.from(run.backend.accounts.getValue("sub-g").planStart.plus(31, ChronoUnit.DAYS)))
        composeRule.tap("Plan")
        composeRule.waitForText("Your plan will auto-renew on $renews.")
        composeRule.onAllNodesWithText("Set plan to auto-renew").assertCountEquals(0)
    }

    /** A plan taken off sale while its payment step shows is refused (400): the step shows the error; the balance and plan stay. */
    @Test
    fun aRefusedPaymentFromTheBalanceShowsTheError() = JobsRun {
        account("sub-g", "payg", balance = 3000)
        backend.content["upgrade-price-increases"] = JSONObject().put("price_increases", JSONArray())
        backend.plans["plan-20"] = JSONObject(backend.plans["plan-10"].toString()).put("planId", "plan-20").put("price", 2000)
    }.use { run ->
        composeRule.tap("Plan")
        composeRule.tap("Change my plan")
        composeRule.tap("£20")
        composeRule.tap("Continue to payment")
        composeRule.waitForText("How do you want to pay?")
        run.backend.plans.remove("plan-20")
        composeRule.tap("Confirm")
        composeRule.waitForText("Oops... something went wrong.")
        val line = run.backend.accounts.getValue("sub-g")
        assertEquals(3000L to "plan-10", line.balance to line.planId)
    }
}
