package jobs

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The roaming reminder (#47), reached from enable_roaming_screen, which nothing in the running app opens: that screen is
 * opened on the app's own navigation by its route, and from there everything is tapped.
 */
@RunWith(RobolectricTestRunner::class)
class RoamingSettingsJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** "I’ll do this later" saves nothing (roaming stays off) and shows the reminder, whose action opens the phone's roaming settings. */
    @Test
    fun laterLeavesRoamingOffAndTheReminderOpensThePhoneSettings() = JobsRun { account("sub-m", "monthly").services.put("roaming", "false") }.use { run ->
        run.openRoute("enable_roaming_screen")
        composeRule.tap("I’ll do this later")
        composeRule.waitForText("Don\u2019t forget to also check that roaming is turned on in your phone settings.")
        composeRule.tap("Open phone settings")
        assertEquals("android.settings.DATA_ROAMING_SETTINGS", shadowOf(run.app).nextStartedActivity.action)
        assertEquals("false", run.backend.accounts.getValue("sub-m").services.getString("roaming"))
    }
}
