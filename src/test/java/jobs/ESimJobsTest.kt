package jobs

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Replacement eSIM (#43) from the program's start: the plan tab's "Your SIM/eSIM", the replacement request and its
 * eSIM; the billing email is confirmed, a passcode texted to the line and typed on the passcode screen orders it.
 */
@RunWith(RobolectricTestRunner::class)
class ESimJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** A wrong passcode is refused and orders nothing; the one texted to the line orders the eSIM to the billing email. */
    @Test
    fun aReplacementESimIsOrderedWithTheCodeTextedToTheLine() = JobsRun { account("sub-g", "payg", balance = 500).email = "jane@example.com" }.use { run ->
        val line = run.backend.accounts.getValue("sub-g")
        composeRule.tap("Plan")
        composeRule.tap("Your SIM/eSIM")
        composeRule.tap("Request a replacement SIM or eSIM")
        composeRule.tap("Get a replacement eSIM")
        composeRule.waitForText("jane@example.com")

        order { "00000000" }
        composeRule.waitForText("Oops... something went wrong.")
        assertFalse(line.eSimPending)

        order { line.otp!! }
        composeRule.waitForText("All set! What happens next?")
        composeRule.waitForText("An email containing your eSIM QR code will be sent to jane@example.com", substring = true)
        assertTrue(line.eSimPending)
    }

    /** Confirms the email and the dialog, then types the passcode [code] gives once it is texted, and confirms it. */
    private fun order(code: () -> String) {
        composeRule.tap("Continue")
        composeRule.tap("Yes, I want a new eSIM")
        composeRule.waitForText("We’ve sent you a text.")
        composeRule.onNode(hasSetTextAction()).performTextReplacement(code())
        settle()
        composeRule.tap("Confirm")
    }
}
