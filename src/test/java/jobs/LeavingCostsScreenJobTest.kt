package jobs

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import backend.CarrierBackend
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Leaving costs (#52): the pay-monthly costs from the leave screen, and the PAYG costs screen. */
@RunWith(RobolectricTestRunner::class)
class LeavingCostsScreenJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * The leave screen's "Calculate leaving cost" (BillingActionHandler 18) opens leaving_costs_screen; a refused read
     * (the carrier holds the line as PAYG meanwhile) shows the error, and its retry reads again: the rental and what is owed.
     */
    @Test
    fun theLeaveScreenOpensTheLinesLeavingCostsAndARefusalRetries() = JobsRun {
        account("sub-m", "monthly", balance = 250)
        backend.content["upgrade-price-increases"] = JSONObject().put("price_increases", JSONArray())
    }.use { run ->
        composeRule.tap("Plan")
        composeRule.tap("Leave iD")
        val monthly = run.backend.accounts.getValue("sub-m")
        run.backend.accounts["sub-m"] = CarrierBackend.Account("sub-m", "acc-sub-m", monthly.mobileNumber, "payg", monthly.planId)
        composeRule.tap("Calculate leaving cost")
        composeRule.waitForText("Try again")
        run.backend.accounts["sub-m"] = monthly
        composeRule.tap("Try again")
        composeRule.waitForText("The cost of leaving depends", substring = true)
        composeRule.waitForText("£10.00", substring = true)
        composeRule.waitForText("£2.50", substring = true)
    }

    /** leaving_costs_pay_g_screen (nothing in the app opens it): the credit a PAYG line leaves, read from the carrier. */
    @Test
    fun aPaygLineSeesTheCreditItLeaves() = JobsRun { account("sub-g", "payg", balance = 700) }.use { run ->
        run.openRoute("leaving_costs_pay_g_screen")
        composeRule.waitForText("You're free to leave at no cost.")
        composeRule.waitForText("£7.00", substring = true)
    }
}
