package jobs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Switch to this carrier (#55): the checks the carrier makes on the way, from the home's switch card. */
@RunWith(RobolectricTestRunner::class)
class SwitchJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** Step 2: a code the other network did not issue for the number is the plain failure; an expired one is told expired (the app reads 400 so). */
    @Test
    fun aWrongCodeFailsAndAnExpiredCodeIsToldExpired() = newLine().use { run ->
        run.backend.otherNetworkCodes["07700900123"] = Triple("ABC123456", "PAC", LocalDate.now().minusDays(1))
        step2("XYZ123456")
        composeRule.waitForText("Oops... something went wrong.")
        composeRule.onAllNodes(hasSetTextAction())[1].performTextReplacement("ABC123456")
        composeRule.tap("Next")
        composeRule.waitForText("Oops... that PAC code is expired.")
    }

    /** Step 3: a switch the carrier refuses (the other network's code withdrawn meanwhile) shows the save error, and nothing is booked. */
    @Test
    fun aRefusedSwitchShowsTheError() = newLine().use { run ->
        run.backend.otherNetworkCodes["07700900123"] = Triple("ABC123456", "PAC", LocalDate.now().plusDays(21))
        step2("ABC123456")
        composeRule.waitForText("When would you like to switch?")
        run.backend.otherNetworkCodes.clear()
        val today = LocalDate.now()
        val day = generateSequence(today.plusDays(4)) { it.plusDays(1) }.first { it.dayOfWeek == DayOfWeek.TUESDAY }
        if (day.month != today.month) composeRule.onAllNodesWithContentDescription("Change to next month")[0].performSemanticsAction(SemanticsActions.OnClick)
        composeRule.onNodeWithText(day.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)), substring = true).performSemanticsAction(SemanticsActions.OnClick)
        composeRule.onNodeWithText("I consent to switching network providers using my PAC.", substring = true).performSemanticsAction(SemanticsActions.OnClick)
        composeRule.onNodeWithText("Confirm").performSemanticsAction(SemanticsActions.OnClick)
        composeRule.waitForText("Oops... something went wrong.")
        val line = run.backend.accounts.getValue("sub-m")
        assertEquals(listOf(null, null), listOf(line.switchIn, line.switchStatus))
    }

    /** A monthly line started two days ago, which the home offers to switch. */
    private fun newLine() = JobsRun { account("sub-m", "monthly").billingStart = LocalDate.now().minusDays(2) }

    /** From the home's switch card to step 2 with a PAC, the number and [code] entered, and Next. */
    private fun step2(code: String) {
        composeRule.tap("Haven't switched yet?")
        composeRule.tap("I want to keep my old number")
        composeRule.tap("I have a PAC")
        composeRule.waitForText("Enter the mobile number you want to keep.")
        composeRule.onAllNodes(hasSetTextAction())[0].performTextInput("07700900123")
        composeRule.onAllNodes(hasSetTextAction())[1].performTextInput(code)
        composeRule.tap("Next")
    }
}
