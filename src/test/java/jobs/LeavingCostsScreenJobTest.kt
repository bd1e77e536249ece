package jobs

import analytics.bridge.AnalyticsBridge
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.account.SubscriptionDependencies
import app.account4.AccountActionsLambda
import app.navigation.EventBus
import content.ContentViewModel
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ComposeHostActivity

/** Leaving costs (#52), its screen (leaving_costs_screen, SideSheetEdgeHelper.CostOfLeavingScreen). */
@RunWith(RobolectricTestRunner::class)
class LeavingCostsScreenJobTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(composeRule)

    /**
     * The screen's panel as CostOfLeavingScreen builds it on its view model (AccountActionsLambda 2): its body
     * (app.purchase.ScreenLambda 11) draws the cost-of-leaving content, headed "Cost of moving on.". Its load (the
     * panel's resume, ActionReference 25's retry: SuspendingCollector 3) reads the line's PayG leaving costs: a refusal shows the error with its retry, and the retry shows the credit the line leaves.
     */
    @Test
    fun theLoadShowsTheCreditLeftAndItsRetryReadsAgain() = JobsRun().use { run ->
        run.account("sub-g", "monthly")
        showPanel(run)
        waitFor("Cost of moving on.")
        waitFor("Try again")
        run.account("sub-g", "payg", balance = 700)
        composeRule.onNodeWithText("Try again").performClick()
        waitFor("You're free to leave at no cost.")
        waitFor("£7.00", substring = true)
    }

    private fun showPanel(run: JobsRun) {
        val deps = run.locator.subscriptionDependenciesProvider.get() as SubscriptionDependencies
        val model = ContentViewModel(deps, run.scope, run.locator.analyticsBridgeProvider.get() as AnalyticsBridge)
        val bus = EventBus(NavHostController(ApplicationProvider.getApplicationContext()))
        composeRule.setContent {
            val state = model.state.collectAsState()
            AccountActionsLambda(model, {}, bus, LocalContext.current, state, 2).invoke(currentComposer, 0)
        }
    }

    private fun waitFor(text: String, substring: Boolean = false) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }
}
