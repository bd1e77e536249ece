package jobs

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Phone upgrades (#57), the upgrade prompt: a monthly line that can upgrade is offered the deal over its home
 * (single_upgrade_screen); each of the prompt's buttons reports the visit (upgrade-track), then closes it or opens the shop.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradePromptJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun closingThePromptReportsItAndHomeDoesNotOfferItAgain() = JobsRun { upgradeLine() }.use { run ->
        composeRule.waitForText("You can now upgrade!")
        composeRule.onAllNodes(hasContentDescription("close"), useUnmergedTree = true)[0].performClick()
        run.assertThePromptStaysClosed()
        assertNotNull(run.backend.accounts["sub-m"]!!.upgradeTracked)
    }

    @Test
    fun backClosesThePromptForGood() = JobsRun { upgradeLine() }.use { run ->
        composeRule.waitForText("You can now upgrade!")
        run.mainActivity.onBackPressedDispatcher.onBackPressed()
        run.assertThePromptStaysClosed()
    }

    /** Home once the prompt is closed, and on each return from Plan, Bills and More: no prompt, and no further visit reported. */
    private fun JobsRun.assertThePromptStaysClosed() {
        fun assertNoPrompt() {
            settle(1_000)
            assertEquals(0, composeRule.onAllNodes(hasText("You can now upgrade!"), useUnmergedTree = true).fetchSemanticsNodes().size)
        }
        composeRule.waitForText("Home")
        assertNoPrompt()
        val tracked = backend.received.count { it.endsWith("upgrade-track") }
        for (tab in listOf("Plan", "Bills", "More")) {
            composeRule.tap(tab)
            composeRule.tap("Home")
            assertNoPrompt()
        }
        assertEquals(tracked, backend.received.count { it.endsWith("upgrade-track") })
    }

    @Test
    fun upgradeNowReportsThePromptAndOpensTheShop() = JobsRun { upgradeLine() }.use { run ->
        composeRule.waitForText("You can now upgrade!")
        composeRule.tap("Upgrade now")
        assertEquals(1, run.webViews().size)
        assertNotNull(run.backend.accounts["sub-m"]!!.upgradeTracked)
    }

    /**
     * The shop refuses a disabled segment's line: the screen says so and offers a retry in place of its spinner; once the
     * carrier enables the segment, the retry reads it again and opens the shop.
     */
    @Test
    fun theShopOfADisabledSegmentShowsTheErrorAndItsRetryLoadsAgain() = JobsRun { upgradeLine(enabled = false) }.use { run ->
        composeRule.waitForText("You can now upgrade!")
        composeRule.tap("View all upgrade deals")
        composeRule.waitForText("Oops... something went wrong.")
        val segmentReads = run.backend.received.count { it.endsWith("segments/seg-1") }
        run.backend.segments.getValue("seg-1").put("enabled", true)
        composeRule.tap("Try again")
        assertEquals(1, run.webViews().size)
        assertEquals(segmentReads + 1, run.backend.received.count { it.endsWith("segments/seg-1") })
    }

    /** The web views in the activity's window, once one shows (or after 10 s). */
    private fun JobsRun.webViews(): List<WebView> {
        fun find(view: View): List<WebView> =
            if (view is WebView) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it)) } }.orEmpty()
        val end = System.currentTimeMillis() + 10_000
        while (find(mainActivity.window.decorView).isEmpty() && System.currentTimeMillis() < end) settle(50)
        return find(mainActivity.window.decorView)
    }
}
