package jobs

import android.app.DownloadManager
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.time.temporal.ChronoUnit

/** The Bills tab of a pay-monthly line and what it leads to (#31, #32), tapped from the start. */
@RunWith(RobolectricTestRunner::class)
class BillsJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * #31: the Bills tab shows the balance owed and the next bill; its Payments card opens the payments screen, which
     * loads on entry (the line has no Direct Debit: the advice to set one up) and shows what is owed, whose
     * "Make a payment" row leads on to the payment.
     */
    @Test
    fun theBillsTabShowsTheBillAndLeadsToThePayments() {
        JobsRun { account("sub-m", "monthly", balance = 1234) }.use {
            composeRule.tap("Bills")
            composeRule.waitForText("Your next bill so far.")
            composeRule.waitForText("£22.34")
            composeRule.waitForText("You have an outstanding balance of £12.34.")
            composeRule.tap("Payments.")
            composeRule.waitForText("We recommend you setup a Direct Debit.")
            composeRule.waitForText("View payment history")
            composeRule.tap("Make a payment")
            composeRule.waitForText("How much do you want to pay?")
        }
    }

    /**
     * #32: "View previous bills" lists the line's bills of the last 12 months (an older one is left out); a tap on
     * one queues its PDF's download with that bill's id.
     */
    @Test
    fun previousBillsListTheYearsBillsAndATapDownloadsOne() {
        JobsRun {
            account("sub-m", "monthly").apply {
                issueBill("bill-1", 2000, Instant.now().minus(40, ChronoUnit.DAYS))
                issueBill("bill-2", 2550, Instant.now().minus(10, ChronoUnit.DAYS))
                issueBill("bill-0", 9999, Instant.now().minus(400, ChronoUnit.DAYS))
            }
        }.use { run ->
            composeRule.tap("Bills")
            composeRule.tap("View previous bills")
            composeRule.waitForText("£25.50")
            composeRule.waitForText("£20.00")
            assertTrue(composeRule.onAllNodes(hasText("£99.99"), useUnmergedTree = true).fetchSemanticsNodes().isEmpty())
            composeRule.tap("£20.00")
            val manager = shadowOf(run.app.getSystemService(DownloadManager::class.java))
            val end = System.currentTimeMillis() + 5_000
            while ((0L..9L).none { manager.getRequest(it) != null } && System.currentTimeMillis() < end) settle(50)
            val request = shadowOf((0L..9L).firstNotNullOf { manager.getRequest(it) })
            assertEquals("bill-1", request.requestHeaders.first { it.first == "X-Bill-Id" }.second)
        }
    }

    /**
     * #33: "Make a payment" loads what is owed (£40.00); a custom amount over the £10,000 limit is refused; £15.50 is paid at
     * the card checkout (a return naming no paid checkout is refused first) and the Bills tab then shows £24.50 owed; the
     * full amount, paid the same way, clears it.
     */
    @Test
    fun aCustomAndTheFullAmountArePaidAtTheCardCheckout() {
        JobsRun { account("sub-m", "monthly", balance = 4000) }.use { run ->
            val line = run.backend.accounts.getValue("sub-m")
            composeRule.tap("Bills")
            composeRule.tap("Make a payment")
            composeRule.waitForText("£40.00")
            composeRule.tap("Custom amount")
            composeRule.fill(0, "10000.01")
            composeRule.tap("Continue to payment")
            composeRule.waitForText("Please enter a value of at least £0.01.")
            composeRule.fill(0, "15.50")
            composeRule.tap("Continue to payment")
            composeRule.tap("Make payment")
            payAtCheckout(authenticationId = "bogus")
            composeRule.waitForText("Oops... something went wrong.")
            assertEquals(4000L, line.balance)
            composeRule.tap("Make payment")
            payAtCheckout()
            composeRule.waitForText("You have an outstanding balance of £24.50.")
            assertEquals(2450L, line.balance)

            composeRule.tap("Make a payment")
            composeRule.waitForText("£24.50")
            composeRule.tap("Continue to payment")
            composeRule.tap("Make payment")
            payAtCheckout()
            composeRule.waitUntil(10_000) { settle(50); composeRule.onAllNodes(hasText("Make a payment")).fetchSemanticsNodes().isEmpty() }
            assertEquals(0L, line.balance)
            assertEquals(3, run.backend.received.count { it.endsWith("payments/transaction/make-payment") })
        }
    }

    /** #34: "Manage bill cap" shows the line's cap; £45 typed is saved at the carrier (in pence); £300, over the £250 most allowed, is not taken. */
    @Test
    fun theBillCapIsSetFromTheBillsTab() {
        JobsRun { account("sub-m", "monthly").apply { billCap = 3000 } }.use { run ->
            composeRule.tap("Bills")
            composeRule.tap("Manage bill cap")
            composeRule.waitForText("£0 to £250")
            composeRule.fill(0, "300")
            composeRule.waitForText("30")
            composeRule.fill(0, "45")
            composeRule.tap("Update")
            composeRule.waitForText("Your bill cap is £45.")
            assertEquals(4500L, run.backend.accounts.getValue("sub-m").billCap)
        }
    }

    /** #35: "Billing method" loads the line's choice (no paper bills); switched on and updated, the carrier keeps paper bills. */
    @Test
    fun paperBillsAreChosenFromTheBillsTab() {
        JobsRun { account("sub-m", "monthly") }.use { run ->
            composeRule.tap("Bills")
            composeRule.tap("Billing method")
            composeRule.waitFor(androidx.compose.ui.test.isToggleable())
            composeRule.onAllNodes(androidx.compose.ui.test.isToggleable())[0].performClick()
            settle()
            composeRule.tap("Update")
            val end = System.currentTimeMillis() + 5_000
            while (!run.backend.accounts.getValue("sub-m").paperBilling && System.currentTimeMillis() < end) settle(50)
            assertTrue(run.backend.accounts.getValue("sub-m").paperBilling)
        }
    }

    /**
     * #36: from the payments screen "Set up a Direct Debit" opens the form; a five-digit sort code is refused by its
     * check, six digits set the Direct Debit up at the carrier and the success screen shows.
     */
    @Test
    fun aDirectDebitIsSetUpFromThePayments() {
        JobsRun { account("sub-m", "monthly") }.use { run ->
            composeRule.tap("Bills")
            composeRule.tap("Payments.")
            composeRule.tap("Set up a Direct Debit")
            composeRule.waitForText("Sort code.")
            composeRule.fill(0, "J Doe")
            composeRule.fill(1, "12345678")
            composeRule.fill(2, "12345")
            composeRule.tap("Confirm")
            composeRule.waitForText("Please enter a valid sort code")
            composeRule.fill(2, "123456")
            composeRule.tap("Confirm")
            composeRule.waitForText("Direct Debit set up!")
            assertEquals("123456", run.backend.accounts.getValue("sub-m").directDebit?.getString("sortCode"))
        }
    }

    /**
     * #37: with a Direct Debit, "Change payment date" shows the change's warning, then the day picker; the 15th,
     * confirmed, becomes the payment day at the carrier. Back on the payments screen a second change is barred (for six
     * months).
     */
    @Test
    fun thePaymentDayIsChangedOnceThenBarred() {
        JobsRun {
            account("sub-m", "monthly").directDebit = JSONObject().put("accountName", "J Doe").put("sortCode", "123456").put("accountNumber", "12345678")
        }.use { run ->
            composeRule.tap("Bills")
            composeRule.tap("Payments.")
            composeRule.tap("Change payment date")
            composeRule.tap("I confirm that I have read and understood the above.")
            composeRule.tap("Next")
            composeRule.waitForText("1st of the month")
            composeRule.tap("15th")
            composeRule.tap("Confirm")
            composeRule.tap("Yes, change it")
            composeRule.waitForText("Payment date changed!")
            assertEquals(15, run.backend.accounts.getValue("sub-m").paymentDay)
            composeRule.tap("Done")
            composeRule.tap("Change payment date")
            composeRule.waitForText("You can\u2019t change your payment date.")
        }
    }

    /** Replaces the text of the screen's [index]th text field (in screen order) with [text]. */
    private fun ComposeTestRule.fill(index: Int, text: String) {
        waitFor(hasSetTextAction())
        onAllNodes(hasSetTextAction())[index].performTextReplacement(text)
        settle()
    }

    /** The payments screen's header action ("Add", to which PaymentsScaffold hands its onBack) goes back to the Bills tab. */
    @Test
    fun thePaymentsHeaderActionGoesBack() {
        JobsRun { account("sub-m", "monthly", balance = 1234) }.use {
            composeRule.tap("Bills")
            composeRule.waitForText("Your next bill so far.")
            composeRule.tap("Payments.")
            composeRule.waitForText("View payment history")
            composeRule.tap("Add")
            composeRule.waitForText("Your next bill so far.")
            composeRule.onAllNodes(hasText("View payment history")).assertCountEquals(0)
        }
    }
}
