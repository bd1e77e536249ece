package jobs

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import app.navigation.destinations.ScreenDestination
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ComposeHostActivity
import testing.DestinationHost

/**
 * Root destinations whose screens looked their view model up through Hilt's factory (no Hilt activity here:
 * IllegalStateException) now build it from the service locator: leaving costs (#52), make a payment, payments history.
 */
@RunWith(RobolectricTestRunner::class)
class LocatorScreensJobTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(composeRule)

    @Test
    fun theRootDestinationsShowTheirScreens() {
        JobsRun().use {
            // A signed-in customer's line: the leaving-costs load reads its id (no line: a null id).
            it.account("sub-g", "payg", balance = 700)
            val host = DestinationHost(composeRule, ScreenDestination.LEAVING_COSTS, ScreenDestination.MAKE_PAYMENT, ScreenDestination.PAYMENTS_HISTORY)
            host.open(ScreenDestination.LEAVING_COSTS.route)
            composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Cost of moving on.").fetchSemanticsNodes().isNotEmpty() }
            host.open(ScreenDestination.MAKE_PAYMENT.route)
            composeRule.onNodeWithText("How much do you want to pay?").assertExists()
            host.open(ScreenDestination.PAYMENTS_HISTORY.route)
            composeRule.onNodeWithText("Payment history.").assertExists()
        }
    }
}
