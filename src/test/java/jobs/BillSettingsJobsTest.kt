package jobs

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Billing method (#35): it loads the line’s setting, takes the change and saves it at the carrier. */
@RunWith(RobolectricTestRunner::class)
class BillSettingsJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** Billing method (#35), from the Bills tab: paper bills switched on and saved, then off again and saved, in one visit. */
    @Test
    fun paperBillsGoOnAndOffAgainInOneVisit() = JobsRun { account("sub-m", "monthly") }.use { run ->
        val account = run.backend.accounts.getValue("sub-m")
        composeRule.tap("Bills")
        composeRule.tap("Billing method")
        for (paper in listOf(true, false)) {
            composeRule.waitFor(isToggleable())
            composeRule.onAllNodes(isToggleable())[0].performClick()
            composeRule.tap("Update")
            waitUntil { account.paperBilling == paper }
            assertEquals(paper, account.paperBilling)
        }
    }
}
