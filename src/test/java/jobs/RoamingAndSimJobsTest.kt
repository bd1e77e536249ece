package jobs

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Enabling roaming (#47), from the program's start. Nothing in the first commit leads to enable_roaming_screen, so it
 * is opened on the running app's own navigation by its route; from there everything is tapped.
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
}
