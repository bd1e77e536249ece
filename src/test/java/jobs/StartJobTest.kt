package jobs

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import auth.SessionManager
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Launch & gate (#1): a passing start opens the root navigation at root_content, which sends a signed-out customer on to the landing. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aSignedOutStartShowsTheLanding() {
        JobsRun { (locator.sessionManagerProvider.get() as SessionManager).clearSession() }.use {
            // The landing's log-in link (AppStrings.landingStrings).
            // The start's checks answer off the main thread: turn the main looper until the landing shows.
            val end = System.currentTimeMillis() + 10_000
            while (composeRule.onAllNodesWithText("Already have an account? Log in").fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            composeRule.onNodeWithText("Already have an account? Log in").assertExists()
        }
    }
}
