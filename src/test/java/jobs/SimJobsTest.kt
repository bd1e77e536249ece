package jobs

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Activate SIM (#42), from a PAYG line's Plan tab: the SIM number fields' check (FunctionReferenceAdapter 2/3). */
@RunWith(RobolectricTestRunner::class)
class SimJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** The fields take up to 13 digits: a 14th digit or a letter is not taken. */
    @Test
    fun theSimNumberFieldsTakeOnlyThirteenDigits() = JobsRun { account("sub-g", "payg") }.use {
        composeRule.tap("Plan")
        composeRule.tap("Your SIM/eSIM")
        composeRule.tap("Activate a replacement physical SIM")
        composeRule.replace("SIM card number.", "1000000000016")
        composeRule.replace("SIM card number.", "10000000000167")
        composeRule.replace("Confirm SIM card number.", "100000000001a")
        composeRule.waitForText("1000000000016")
        assertTrue(listOf("10000000000167", "100000000001a").all { composeRule.onAllNodes(hasText(it)).fetchSemanticsNodes().isEmpty() })
    }
}
