package jobs

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Launch & gate (#1), signed in, to the pay-monthly home (#15): root_content sends the customer to the subscriptions'
 * preload, whose load reads the stand-in's lines and moves on to the tab host; for the stand-in's monthly line it
 * shows the pay-monthly tabs (Bills, not Top-up) with Home selected, and the home tab's dashboard loads (plan price
 * plus the £12.34 owed as the upcoming bill's amount; the balance owed as outstanding).
 */
@RunWith(RobolectricTestRunner::class)
class StartSignedInJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aSignedInStartReachesTheHomeTabOfItsMonthlyLine() {
        JobsRun { account("sub-m", "monthly", balance = 1234) }.use {
            val home = isSelected() and hasText("Home")
            // The start's checks and the loads answer off the main thread: turn the main looper until the home tab shows.
            composeRule.waitFor(home, unmerged = false)
            composeRule.onAllNodes(home).assertCountEquals(1)
            composeRule.onAllNodesWithText("Bills").assertCountEquals(1)
            composeRule.onAllNodesWithText("Top-up").assertCountEquals(0)
            val owed = hasText("You have an outstanding balance of £12.34.")
            composeRule.waitFor(owed, unmerged = false)
            composeRule.onAllNodes(owed).assertCountEquals(1)
            composeRule.onAllNodesWithText("£22.34").assertCountEquals(1)
        }
    }
}
