package jobs

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * PAYG auto-renew (#25) from the Plan tab: the auto-renew screen's Continue goes through the address step, which a line
 * with an address on file passes straight on, to the payment step, whose Confirm turns auto-renew on at the carrier.
 */
@RunWith(RobolectricTestRunner::class)
class AutoRenewJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun autoRenewIsTurnedOnAndThePlanTabShowsIt() = JobsRun {
        account("sub-g", "payg", balance = 500).address = JSONObject().put("houseNumber", "10").put("street", "High St").put("town", "London").put("postCode", "SW1A 2AA").put("country", "GB")
    }.use { run ->
        composeRule.tap("Plan")
        composeRule.tap("Set plan to auto-renew")
        composeRule.tap("Continue to payment details")
        composeRule.tap("Confirm")
        composeRule.waitForText("That’s all set up!")
        assertTrue(run.backend.accounts.getValue("sub-g").willAutoRenew)
        composeRule.tap("Done")
        composeRule.waitForText("Your plan will auto-renew on", substring = true)
        assertEquals(1, run.backend.received.count { it.endsWith("sub-g/payg/enableAutoRenew") })
    }
}
