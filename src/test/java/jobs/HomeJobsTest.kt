package jobs

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** Jobs of the home tabs: the dashboards, the More menu and the bills overview. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Bills overview (#31): a balance owed past its pay-by day shows on the Bills tab as overdue, to be paid at once (one
     * not yet due shows as outstanding: BillsJobsTest).
     */
    @Test
    fun theBillsTabShowsABalancePastItsPayByDayAsOverdue() = JobsRun {
        account("sub-m", "monthly", balance = 4000).payByDate = LocalDate.now().minusDays(3)
    }.use {
        composeRule.tap("Bills")
        composeRule.waitForText("Your next bill so far.")
        composeRule.waitForText("You have an overdue balance of £40.00.")
        composeRule.waitForText("Please pay immediately.")
    }

    /** More menu (#18) and refer a friend (#19): each link row opens its page; the feedback entry waits for the remote config's report-a-problem flag. */
    @Test
    fun theMoreMenusLinksOpenTheirPages(): Unit = JobsRun { account("sub-m", "monthly") }.use { run ->
        composeRule.tap("More")
        val opened = listOf("Help Hub", "Orbit Perks", "Refer a friend", "Privacy policy", "Terms & conditions").map {
            composeRule.tap(it)
            Uri.parse(shadowOf(run.app).nextStartedActivity.dataString).path!!.substringAfterLast('/')
        }
        assertEquals(listOf("knowledge-base", "perks", "refer-a-friend", "privacy-and-cookies", "terms-and-conditions"), opened)
        composeRule.onAllNodesWithText("Leave app feedback").assertCountEquals(0)
    }
}
