package jobs

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The line's details from the program's start (the home's number, then the line's edit): the customer-service PIN
 * (#45) and the billing email (#48), both saved with the passcode texted to the line; SIM management (#42) with
 * blocking the SIM (#44), from the Plan tab.
 */
@RunWith(RobolectricTestRunner::class)
class LineDetailsJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** PIN (#45), from the line list's edit: a mismatched confirmation is refused; matching PINs are saved with the texted passcode, and the details show the new one. */
    @Test
    fun aNewPinIsSavedWithThePasscodeAndAMismatchIsRefused() = JobsRun { account("sub-m", "monthly").pin = "1111" }.use { run ->
        composeRule.tap("07700900000")
        composeRule.tap("edit")
        composeRule.tap("Customer service PIN.")
        composeRule.replace("Customer service PIN.", "1234")
        composeRule.replace("Confirm customer service PIN.", "1243")
        composeRule.tap("Save")
        composeRule.waitForText("PIN’s don’t match. Please check and try again.")

        composeRule.replace("Confirm customer service PIN.", "1234")
        composeRule.tap("Save")
        enterPasscode(run, "sub-m")
        composeRule.waitForText("1234")
        assertEquals("1234", run.backend.accounts.getValue("sub-m").pin)
    }

    /** Billing email (#48), from the line list's edit: a refused passcode keeps what was typed; the right one saves it. */
    @Test
    fun aNewEmailIsSavedFromTheLineListAndARefusedPasscodeKeepsIt() = JobsRun { account("sub-m", "monthly") }.use { run ->
        composeRule.tap("07700900000")
        composeRule.tap("edit")
        // The prompt's edit button (an icon beside its text).
        composeRule.waitForText("Add billing email address.")
        composeRule.onAllNodes(hasClickAction() and hasAnySibling(hasText("Add billing email address.")), useUnmergedTree = true)[0].performClick()
        settle()
        composeRule.replace("Billing email address", "jane@example.com")
        composeRule.replace("Confirm billing email address", "jane@example.com")
        composeRule.tap("Save")
        composeRule.waitForText("We’ve sent you a text.")
        composeRule.onNode(hasSetTextAction()).performTextReplacement("000000")
        settle()
        composeRule.tap("Confirm")
        composeRule.waitForText("Oops... something went wrong.")
        assertEquals(2, composeRule.onAllNodes(hasText("jane@example.com")).fetchSemanticsNodes().size)

        composeRule.tap("Save")
        enterPasscode(run, "sub-m")
        composeRule.waitForText("Billing email address updated!")
        assertEquals("jane@example.com", run.backend.accounts.getValue("sub-m").email)
    }

    /** SIM management (#42): its options lead on; a wrong SIM number is refused and the one sent to the line activates. */
    @Test
    fun theSimSentToTheLineIsActivatedFromSimManagement() = JobsRun { account("sub-m", "monthly").newSim = "8944201000000000016" }.use { run ->
        composeRule.tap("Plan")
        composeRule.tap("Your SIM/eSIM")
        composeRule.waitForText("Block your SIM or eSIM")
        composeRule.tap("Activate a replacement physical SIM")
        composeRule.replace("SIM card number.", "1000000000099")
        composeRule.replace("Confirm SIM card number.", "1000000000099")
        composeRule.tap("Activate your SIM")
        settle(1000)
        assertEquals(null, run.backend.accounts.getValue("sub-m").sim)
        composeRule.replace("SIM card number.", "1000000000016")
        composeRule.replace("Confirm SIM card number.", "1000000000016")
        composeRule.tap("Activate your SIM")
        waitUntil { run.backend.accounts.getValue("sub-m").sim == "8944201000000000016" }
    }

    /** Block SIM (#44), from SIM management: the switch, saved, blocks the line's SIM. */
    @Test
    fun theSimIsBlockedFromSimManagement() = JobsRun { account("sub-m", "monthly") }.use { run ->
        composeRule.tap("Plan")
        composeRule.tap("Your SIM/eSIM")
        composeRule.tap("Block your SIM or eSIM")
        val toggle = hasText("Block your SIM or eSIM.") and isToggleable()
        composeRule.waitFor(toggle, unmerged = false)
        composeRule.onNode(toggle).performClick()
        settle()
        composeRule.tap("Save")
        waitUntil { run.backend.accounts.getValue("sub-m").simBlocked }
    }

    /** The passcode screen opens once the passcode is texted to [line]; it is typed and confirmed. */
    private fun enterPasscode(run: JobsRun, line: String) {
        composeRule.waitForText("We’ve sent you a text.")
        val code = run.backend.accounts.getValue(line).otp!!
        composeRule.onNode(hasSetTextAction()).performTextReplacement(code)
        settle()
        composeRule.tap("Confirm")
    }
}
