package jobs

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Change payment date (#37); cancelling a plan (#54) has no view model or call in the first commit to run. */
@RunWith(RobolectricTestRunner::class)
class PaymentDateJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * A line that owes £40.00 and pays by Direct Debit: the balance owed shows on the payments screen and does not bar
     * the change; the 20th, picked and confirmed, becomes the payment day at the carrier.
     */
    @Test
    fun aLineOwingABalanceMovesItsPaymentDay() {
        JobsRun {
            account("sub-m", "monthly", balance = 4000).directDebit = JSONObject().put("accountName", "J Doe").put("sortCode", "123456").put("accountNumber", "12345678")
        }.use { run ->
            composeRule.tap("Bills")
            composeRule.tap("Payments.")
            composeRule.waitForText("£40.00", substring = true)
            composeRule.tap("Change payment date")
            composeRule.tap("I confirm that I have read and understood the above.")
            composeRule.tap("Next")
            composeRule.tap("20th")
            composeRule.tap("Confirm")
            composeRule.tap("Yes, change it")
            composeRule.waitForText("Payment date changed!")
            assertEquals(20, run.backend.accounts.getValue("sub-m").paymentDay)
        }
    }
}
