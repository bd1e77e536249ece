package jobs

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Marketing preferences (#14) from a line's details, where the brand's preferences are off (the remote config's default). */
@RunWith(RobolectricTestRunner::class)
class MarketingJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** A save the carrier refuses shows the failure and changes nothing; SMS and email switched on and saved are then held by the line. */
    @Test
    fun theSwitchedOptInsAreHeldByTheLine() = JobsRun { account("sub-m", "monthly") }.use { run ->
        val line = run.backend.accounts.getValue("sub-m")
        composeRule.tap("07700900000")
        composeRule.tap("edit")
        composeRule.tap("Northwind Cellular")
        composeRule.waitForText("Update communication preferences.")
        composeRule.waitFor(isToggleable())
        composeRule.onAllNodes(isToggleable())[0].performClick()
        composeRule.onAllNodes(isToggleable())[1].performClick()
        run.backend.accounts.remove("sub-m")
        composeRule.tap("Save")
        composeRule.tap("Ok")
        assertEquals(null, line.marketingPreferences)

        run.backend.accounts["sub-m"] = line
        composeRule.tap("Save")
        waitUntil { line.marketingPreferences != null }
        assertEquals(listOf(true, true), line.marketingPreferences!!.let { listOf(it.getBoolean("sms"), it.getBoolean("email")) })
    }
}
