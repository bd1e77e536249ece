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

    /** SMS and email switched on and saved are held by the line; a save the carrier refuses shows the failure and changes nothing. */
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
        composeRule.tap("Save")
        val end = System.currentTimeMillis() + 10_000
        while (line.marketingPreferences == null && System.currentTimeMillis() < end) settle(50)
        assertEquals(listOf(true, true), line.marketingPreferences!!.let { listOf(it.getBoolean("sms"), it.getBoolean("email")) })

        composeRule.tap("07700900000")
        composeRule.tap("edit")
        composeRule.tap("Northwind Cellular")
        composeRule.waitFor(isToggleable())
        run.backend.accounts.remove("sub-m")
        composeRule.onAllNodes(isToggleable())[1].performClick()
        composeRule.tap("Save")
        composeRule.waitForText("Ok")
        assertEquals(true, line.marketingPreferences!!.getBoolean("email"))
    }
}
