package jobs

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Cancel my SIM (#44): nothing in the app opens its screens, so the success screen is opened as a link to its
 * route would open it.
 */
@RunWith(RobolectricTestRunner::class)
class CancelSimJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** The termination-submitted screen tells what to do with the SIM; Done goes back. */
    @Test
    fun theCancelledSimScreenSaysWhatToDoAndGoesBack() = JobsRun { account("sub-g", "payg") }.use { run ->
        run.openRoute("cancel_my_sim_success_screen")
        composeRule.waitForText("Your termination request has been submitted.")
        composeRule.waitForText("If you’re using a SIM card", substring = true)
        composeRule.tap("Done")
        check(!run.shows("cancel_my_sim_success_screen"))
    }
}
