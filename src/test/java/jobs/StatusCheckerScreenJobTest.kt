package jobs

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import app.navigation.EventBus
import app.navigation.destinations.SwitchUnavailableScreenDestination
import app.navigation.destinations.SwitchUnavailableScreenDestinationNavArgs
import app.settings2.SwitchStatus
import app.subscriptionscreen.SubscriptionScreenContent
import app.subscriptionscreen.SubscriptionScreenLoaded
import app.subscriptionscreen.SubscriptionScreenLoading
import app.subscriptionscreen.SubscriptionStatusViewModel
import app.ui5.ContentError
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ComposeHostActivity

/** The subscription status checker's screen (#11): what it shows and where it goes as its view model's state moves. */
@RunWith(RobolectricTestRunner::class)
class StatusCheckerScreenJobTest {
    private val composeRule = createComposeRule()

    private val hostActivity = ComposeHostActivity()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(composeRule)

    @Test
    fun aFailedLoadOffersARetryAndALineBeingSwitchedGoesToTheUnavailableScreen() = JobsRun().use { run ->
        run.account("sub-m", "monthly").switchStatus = "InProgress"
        val l = run.locator
        val model = SubscriptionStatusViewModel(l.subscriptionsControllerProvider.get() as SubscriptionsController, run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge)
        val navController = NavHostController(ApplicationProvider.getApplicationContext())
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.graph = navController.createGraph(startDestination = "add_subscription_status_checker_screen") {
            composable("add_subscription_status_checker_screen") {}
            composable("switch_to_id_options_screen") {}
            composable(SwitchUnavailableScreenDestination.route, SwitchUnavailableScreenDestination.arguments) {}
        }
        // A load that could not read the line.
        model.uiState.value = SubscriptionScreenLoading(ContentError)
        composeRule.setContent {
            val state by model.uiState.collectAsState()
            SubscriptionScreenContent(state, EventBus(navController), model)(currentComposer, 1)
        }

        composeRule.onNodeWithText("Oops... something went wrong.").assertExists()
        composeRule.onNodeWithText("Try again").performClick()
        run.await { model.uiState.first { it is SubscriptionScreenLoaded } }
        composeRule.waitForIdle()

        // The unavailable screen is opened for the line's status and its number.
        assertEquals(SwitchUnavailableScreenDestinationNavArgs(SwitchStatus.InProgress, "07700900000"),
            SwitchUnavailableScreenDestination.argsFrom(navController.currentBackStackEntry?.arguments))
    }
}
