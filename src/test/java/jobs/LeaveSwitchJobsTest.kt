package jobs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** A monthly line's PAC/STAC from the plan tab (#53) and the switch to this carrier from its check (#55). */
@RunWith(RobolectricTestRunner::class)
class LeaveSwitchJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** #53: the plan tab's leave entry, the switch-network option and the passcode texted to the line give the line its PAC; Done leaves the flow. */
    @Test
    fun aMonthlyLineGetsItsPacWithThePasscodeTextedToIt() = monthly().use { run ->
        askForPac()
        composeRule.type("", run.backend.accounts.getValue("sub-m").otp!!)
        composeRule.tap("Confirm")
        composeRule.waitForText(run.backend.accounts.getValue("sub-m").leaveCode!!.first, substring = true)
        composeRule.tap("Done")
        composeRule.waitForText("£10.00 a month.")
        for (step in listOf(run.backend.accounts.getValue("sub-m").leaveCode!!.first, "We’ve sent you a text.", "Would you like to keep your number?", "Switch to another network"))
            assertTrue(step, composeRule.onAllNodes(hasText(step)).fetchSemanticsNodes().isEmpty())
        assertEquals(1, run.backend.received.count { it.endsWith("paym/leave-id") })
    }

    /** #53: a wrong passcode is refused: no code is issued and the error shows. */
    @Test
    fun aWrongPasscodeGetsNoCode() = monthly().use { run ->
        askForPac()
        composeRule.type("", "000000")
        composeRule.tap("Confirm")
        composeRule.waitForText("Oops... something went wrong.")
        assertEquals(null, run.backend.accounts.getValue("sub-m").leaveCode)
    }

    /**
     * #55: the home's switch card opens the switch check, which goes on to the options; step 1 scrolls to "I have a PAC"
     * with "What is a PAC?" open; a PAC and its number are checked, a weekday is booked (no weekend day is offered), and
     * Done leaves the flow: the line's switch is in progress at the carrier, and the home no longer offers the switch.
     */
    @Test
    fun aPacBooksTheSwitchAndTheHomeStopsOfferingIt() = JobsRun {
        account("sub-m", "monthly").billingStart = LocalDate.now().minusDays(2)
    }.use { run ->
        run.backend.otherNetworkCodes["07700900123"] = Triple("ABC123456", "PAC", LocalDate.now().plusDays(21))
        composeRule.tap("Haven't switched yet?")
        composeRule.tap("I want to keep my old number")
        composeRule.tap("What is a PAC?")
        composeRule.tap("I have a PAC")
        composeRule.waitForText("Enter the mobile number you want to keep.")
        composeRule.onAllNodes(hasSetTextAction())[0].performTextInput("07700900123")
        composeRule.onAllNodes(hasSetTextAction())[1].performTextInput("ABC123456")
        composeRule.tap("Next")
        val today = LocalDate.now()
        val saturday = generateSequence(today.plusDays(4)) { it.plusDays(1) }.first { it.dayOfWeek == DayOfWeek.SATURDAY }
        val day = saturday.plusDays(2).takeIf { it.month == saturday.month } ?: saturday.minusDays(1)
        fun dayNode(day: LocalDate) = composeRule.onNodeWithText(day.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)), substring = true)
        composeRule.waitForText("When would you like to switch?")
        if (day.month != today.month) composeRule.onAllNodesWithContentDescription("Change to next month")[0].performSemanticsAction(SemanticsActions.OnClick)
        dayNode(saturday).assertIsNotEnabled()
        dayNode(day).performSemanticsAction(SemanticsActions.OnClick)
        composeRule.onNodeWithText("I consent to switching network providers using my PAC.", substring = true).performSemanticsAction(SemanticsActions.OnClick)
        composeRule.onNodeWithText("Confirm").performSemanticsAction(SemanticsActions.OnClick)
        composeRule.waitForText("%02d/%02d/%d".format(day.dayOfMonth, day.monthValue, day.year), substring = true)
        composeRule.tap("Done")
        composeRule.waitForText("Home")
        settle(1_000)
        for (step in listOf("Haven't switched yet?", "Done", "When would you like to switch?", "Enter the mobile number you want to keep.", "I want to keep my old number"))
            assertTrue(step, composeRule.onAllNodes(hasText(step)).fetchSemanticsNodes().isEmpty())
        val line = run.backend.accounts.getValue("sub-m")
        assertEquals(listOf(day.toString(), "InProgress"), listOf(line.switchIn!!.getString("switchingDate"), line.switchStatus))
    }

    private fun monthly() = JobsRun {
        account("sub-m", "monthly")
        backend.content["upgrade-price-increases"] = JSONObject().put("price_increases", JSONArray())
    }

    /** From the plan tab to the passcode screen of a PAC request. */
    private fun askForPac() {
        composeRule.tap("Plan")
        composeRule.waitForText("£10.00 a month.")
        composeRule.tap("Leave iD")
        composeRule.tap("Switch to another network")
        composeRule.tap("Yes, I want to keep it")
        composeRule.waitForText("We’ve sent you a text.")
    }
}
