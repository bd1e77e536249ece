package jobs

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import auth.SessionManager
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Launch & gate (#1): a passing start opens the root navigation at root_content, which sends a signed-out customer on to the landing. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aSignedOutStartShowsTheLanding() {
        JobsRun { (locator.sessionManagerProvider.get() as SessionManager).clearSession() }.use {
            // The landing's log-in link (AppStrings.landingStrings); the start's checks answer off the main thread.
            composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Already have an account? Log in").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
