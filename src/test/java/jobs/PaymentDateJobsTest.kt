package jobs

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import backend.CarrierBackend
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** Change payment date (#37); cancelling a plan (#54) has no view model or call in the first commit to run. */
@RunWith(RobolectricTestRunner::class)
class PaymentDateJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Two lines paying by Direct Debit: the one owing an overdue £28.90 is told it can't change its payment date
     * until that is paid, and its "Make a payment" opens the payment; the one owing nothing moves its payment day to
     * the 12th at the carrier.
     */
    @Test
    fun aLineOwingIsSentToPayAndALineOwingNothingMovesItsPaymentDay() {
        fun mandate() = JSONObject().put("accountName", "J Doe").put("sortCode", "123456").put("accountNumber", "12345678")
        JobsRun {
            account("sub-m", "monthly", balance = 2890).apply { payByDate = LocalDate.now().minusDays(3); directDebit = mandate() }
            backend.accounts["sub-n"] = CarrierBackend.Account("sub-n", "acc-sub-n", "07700900111", "monthly", "plan-10").apply { directDebit = mandate() }
        }.use { run ->
            composeRule.tap("Bills")
            composeRule.tap("Payments.")
            composeRule.tap("Change payment date")
            composeRule.waitForText("This is due to you having an outstanding balance of £28.90.", substring = true)
            composeRule.tap("Make a payment")
            composeRule.waitForText("How much do you want to pay?")
            assertTrue(run.shows("make_payment_screen") && "change_date_outstanding_balance_error_screen" in run.backStack())
            repeat(3) { run.mainActivity.onBackPressedDispatcher.onBackPressed(); settle() }
            composeRule.tap("Home")
            composeRule.tap("07700900000")
            composeRule.tap("07700900111")
            composeRule.tap("Bills")
            composeRule.tap("Payments.")
            composeRule.tap("Change payment date")
            composeRule.tap("I confirm that I have read and understood the above.")
            composeRule.tap("Next")
            composeRule.tap("12th")
            composeRule.tap("Confirm")
            composeRule.tap("Yes, change it")
            composeRule.waitForText("Payment date changed!")
            assertEquals(12, run.backend.accounts.getValue("sub-n").paymentDay)
            assertEquals(1, run.backend.accounts.getValue("sub-m").paymentDay)
        }
    }
}
