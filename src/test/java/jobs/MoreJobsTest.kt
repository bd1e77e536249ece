package jobs

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The More tab (#18) and what its entries lead to: its menu (SideSheetEdgeHelper.MoreMenuItems) for the line's
 * view model; Log out (#4) ends the session and the landing shows.
 */
@RunWith(RobolectricTestRunner::class)
class MoreJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun moreListsItsEntriesAndLogOutShowsTheLanding() {
        JobsRun { account("sub-m", "monthly") }.use {
            composeRule.tap("More")
            for (entry in listOf("Login details", "View your plans", "Help Hub", "Orbit Perks", "Refer a friend", "Network coverage",
                "Privacy policy", "Terms & conditions", "Delete my Orbit app account")) composeRule.waitForText(entry)
            composeRule.tap("Log out")
            composeRule.waitForText("Already have an account? Log in")
        }
    }
}
