package jobs

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import backend.CarrierBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** On the add-a-number form: the stand-in's line [line] (07700900222, owner Doe, born 1 January 1990), Next, then the code texted to it. */
fun ComposeTestRule.addNumberWithItsCode(line: CarrierBackend.Account) {
    replace("Phone number.", line.mobileNumber)
    replace("Last name.", "Doe")
    replace("Date of birth.", "01/01/1990")
    tap("Next")
    waitForText("We’ve sent you a text.")
    replace("", line.otp!!)
    tap("Confirm")
}

/** Adding a number, its code and switching between the lines, from the signed-in start's home tab. */
@RunWith(RobolectricTestRunner::class)
class AddNumberJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** Another line of the stand-in's ([id], [number]), not yet linked to the user unless [linked] (its owner Doe, born 1 January 1990). */
    private fun JobsRun.secondLine(linked: Boolean, id: String = "sub-b", number: String = "07700900222") =
        CarrierBackend.Account(id, "acc-$id", number, "monthly", "plan-10", linked = linked).also { backend.accounts[it.id] = it }

    /**
     * Add a number (#9) and verify its code (#10): home -> the line's number -> Plans -> Add new plan; details that
     * don't match the line's owner are refused, the owner's have a code texted; a wrong code is refused, the texted one
     * links the line and the flow goes on to its preferences decision.
     */
    @Test
    fun aNumberIsAddedWithTheCodeTextedToIt() = JobsRun { account("sub-m", "monthly"); secondLine(linked = false) }.use { run ->
        val line = run.backend.accounts.getValue("sub-b")
        composeRule.tap("07700900000")
        composeRule.waitForText("07700900000 selected")
        composeRule.tap("Add new plan")
        composeRule.waitForText("Add another iD Mobile number.")
        composeRule.replace("Phone number.", "07700900222")
        composeRule.replace("Last name.", "Smith")
        composeRule.replace("Date of birth.", "01/01/1990")
        composeRule.tap("Next")
        composeRule.waitForText("Sorry, your details do not match our records.")
        assertEquals(null, line.otp)

        composeRule.replace("Last name.", "Doe")
        composeRule.tap("Next")
        composeRule.waitForText("We’ve sent you a text.")
        composeRule.replace("", "000000")
        composeRule.tap("Confirm")
        composeRule.waitForText("The code you entered is incorrect.")
        assertFalse(line.linked)

        composeRule.replace("", line.otp!!)
        composeRule.tap("Confirm")
        composeRule.waitForText("Acme preferences.")
        assertTrue(line.linked)
    }

    /**
     * Relink (#12) from the code step: a number on another account passes its code with the relink question (the
     * code check's answer Relink); Yes moves the line to this account.
     */
    @Test
    fun aNumberOnAnotherAccountIsRelinkedAfterItsCode() = JobsRun { account("sub-m", "monthly"); secondLine(linked = false).linkedElsewhere = true }.use { run ->
        val line = run.backend.accounts.getValue("sub-b")
        composeRule.tap("07700900000")
        composeRule.tap("Add new plan")
        composeRule.addNumberWithItsCode(line)
        composeRule.waitForText(run.backend.userEmail, substring = true)
        assertFalse(line.linked)

        composeRule.tap("Yes")
        composeRule.waitUntil(10_000) { line.linked }
        assertFalse(line.linkedElsewhere)
    }

    /** Switch line (#13): home -> the line's number lists the four lines; a tap on the last selects it and goes back to the tabs. */
    @Test
    fun anotherLineIsSelectedFromTheList() = JobsRun {
        account("sub-m", "monthly")
        for (n in 2..4) secondLine(linked = true, "sub-$n", "0770090022$n")
    }.use { run ->
        composeRule.tap("07700900000")
        composeRule.tap("07700900224")
        composeRule.waitForText("Home")
        assertEquals("sub-4", run.currentSubscription()?.id)
    }
}
