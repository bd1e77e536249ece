package jobs

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A pay-as-you-go line's plan from the Plan tab: changing it (#24: the list, the new plan's details, the payment step,
 * the success screen), paid from the balance or, when the balance is short, at the card checkout; and turning
 * auto-renew on (#25: the auto-renew screen, the payment step's enable call, the success screen).
 */
@RunWith(RobolectricTestRunner::class)
class PaygPlanChangeJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun start(balance: Long) = JobsRun {
        account("sub-g", "payg", balance = balance)
        backend.content["upgrade-price-increases"] = JSONObject().put("price_increases", JSONArray())
        backend.plans["plan-20"] = JSONObject().put("planId", "plan-20").put("price", 2000).put("dataAllowance", 20480.0).put("callAllowance", 900).put("textAllowance", 900)
    }

    private fun payFor(price: String) {
        composeRule.tap("Plan")
        composeRule.tap("Change my plan")
        composeRule.tap(price)
        composeRule.waitForText("New plan details.")
        composeRule.tap("Continue to payment")
        composeRule.waitForText("How do you want to pay?")
        composeRule.tap("Confirm")
    }

    @Test
    fun aPlanPaidFromTheBalanceChangesTheLine() = start(3000).use { run ->
        payFor("£20")
        composeRule.waitForText("That’s all set up!")
        val line = run.backend.accounts.getValue("sub-g")
        assertEquals("plan-20", line.planId)
        assertEquals(1000L, line.balance)
    }

    @Test
    fun aShortBalanceOpensTheCardCheckout() = start(500).use { run ->
        payFor("£20")
        composeRule.waitFor(androidx.compose.ui.test.hasText("How do you want to pay?"))
        settle(1000)
        assertTrue(run.backend.received.any { it.endsWith("payments/checkout/buy-plan-new-card") })
        assertEquals("plan-10", run.backend.accounts.getValue("sub-g").planId)
        assertEquals(500L, run.backend.accounts.getValue("sub-g").balance)
    }

    @Test
    fun autoRenewIsTurnedOnFromThePlanTab() = start(500).use { run ->
        composeRule.tap("Plan")
        composeRule.tap("Set plan to auto-renew")
        composeRule.waitForText("Automatically renew.")
        composeRule.tap("Continue to payment details")
        composeRule.tap("Confirm")
        composeRule.waitForText("That’s all set up!")
        assertTrue(run.backend.received.any { it.endsWith("sub-g/payg/enableAutoRenew") })
    }
}
