package jobs

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Screens that nothing in the first commit opens: enable_roaming_screen (#47) and edit_direct_debit_warning_screen
 * (#36, its only opener NavigationHandler 8 is built by no caller). From the program's start each is opened on the
 * running app's own navigation by its route; from there everything is tapped.
 */
@RunWith(RobolectricTestRunner::class)
class RoamingAndSimJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** Roaming (#47): "Enable Roaming" saves the line's services with roaming on, then the phone-settings reminder shows. */
    @Test
    fun roamingIsEnabledOnTheLineAndThePhoneSettingsReminderFollows() = JobsRun {
        account("sub-m", "monthly").services = JSONObject("{premium:'false',adultContent:'true',voiceMail:'true',roaming:'false',international:'false'}")
    }.use { run ->
        run.openRoute("enable_roaming_screen")
        composeRule.waitForText("It looks like you don't have roaming enabled on your plan!", substring = true)
        composeRule.tap("Enable Roaming")
        composeRule.waitForText("Check your settings!")
        composeRule.waitForText("until you have turned on roaming in your phone settings!", substring = true)
        val services = run.backend.accounts.getValue("sub-m").services
        assertEquals("true", services.getString("roaming"))
        assertEquals("true", services.getString("adultContent"))
    }

    /** Direct Debit warning (#36): the set-up warning loads what the line owes and shows it in place of its spinner. */
    @Test
    fun theDirectDebitWarningShowsWhatTheLineOwes() = JobsRun { account("sub-m", "monthly", balance = 4000) }.use { run ->
        run.openRoute("edit_direct_debit_warning_screen/true")
        composeRule.waitForText("You can't setup your Direct Debit.")
        composeRule.waitForText("£40.00")
    }
}
