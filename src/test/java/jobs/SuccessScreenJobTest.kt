package jobs

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.navigation.destinations.SuccessScreenDestination
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ComposeHostActivity
import testing.DestinationHost

/** Generic success screen (#62): a caller's route shows its title and texts; Done goes back to where it was opened from. */
@RunWith(RobolectricTestRunner::class)
class SuccessScreenJobTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(composeRule)

    @Test
    fun theCallersTextsAreShownAndDoneGoesBack() = JobsRun().use {
        // The root nav graph's success destination, opened with a caller's route (texts with spaces and punctuation, as callers pass them).
        val host = DestinationHost(composeRule, SuccessScreenDestination)
        host.open(SuccessScreenDestination.route("Payment date changed!", "From 15 June", "Your next bill & payment follow it.", "Payments - edit payment date confirmation").route)
        assertEquals("success_screen/{title}?subTitle={subTitle}&description={description}&analyticsEvent={analyticsEvent}", host.nav.currentDestination!!.route)
        listOf("Payment date changed!", "From 15 June", "Your next bill & payment follow it.").forEach { composeRule.onNodeWithText(it).assertExists() }

        composeRule.onNodeWithText("Done").performClick()
        composeRule.waitForIdle()
        assertEquals("start", host.nav.currentDestination!!.route)
    }
}
