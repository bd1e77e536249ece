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
 * A pay-as-you-go line's plan changed from the Plan tab (#24: the list, the new plan's details, the payment step, the
 * success screen), paid from the balance or, when the balance is short, at a new card's checkout.
 */
@RunWith(RobolectricTestRunner::class)
class PaygPlanChangeJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun start(balance: Long) = JobsRun {
        account("sub-g", "payg", balance = balance)
        backend.content["upgrade-price-increases"] = JSONObject().put("price_increases", JSONArray())
        for (price in listOf(2000, 3000)) backend.plans["plan-${price / 100}"] = JSONObject().put("planId", "plan-${price / 100}").put("price", price)
            .put("dataAllowance", 20480.0).put("callAllowance", 900).put("textAllowance", 900)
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

    /**
     * A short balance: the card checkout's return runs the plan's transaction; one naming no paid checkout is refused,
     * Done leaves the paid change, which the Plan tab shows at once, a second change after it too.
     */
    @Test
    fun aPlanPaidAtTheCardCheckoutChangesTheLine() = start(500).use { run ->
        val line = run.backend.accounts.getValue("sub-g")
        payFor("£20")
        payAtCheckout(authenticationId = "bogus")
        composeRule.waitForText("Oops... something went wrong.")
        assertEquals("plan-10", line.planId)

        composeRule.tap("Confirm")
        payAtCheckout()
        composeRule.waitForText("That’s all set up!")
        assertEquals("plan-20" to 500L, line.planId to line.balance)
        composeRule.tap("Done")
        composeRule.waitForText("£20.00 a month.")
        assertEquals(2, run.backend.received.count { it.endsWith("payments/transaction/buy-plan-new-card") })

        payFor("£30")
        payAtCheckout()
        composeRule.tap("Done")
        composeRule.waitForText("£30.00 a month.")
        assertEquals("plan-30", line.planId)
    }
}
