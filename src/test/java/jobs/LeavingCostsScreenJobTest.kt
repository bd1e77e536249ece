package jobs

import analytics.bridge.AnalyticsBridge
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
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
     * The screen's panel as CostOfLeavingScreen builds it on its view model (AccountActionsLambda 2):
     * its body (app.purchase.ScreenLambda 11) binds ActionReference 25 on the same view model and
     * draws the cost-of-leaving content, headed "Cost of moving on.".
     */
    @Test
    fun thePanelDrawsTheCostOfLeavingContent() = JobsRun().use { run ->
        val model = ContentViewModel(run.scope, run.locator.analyticsBridgeProvider.get() as AnalyticsBridge)
        val bus = EventBus(NavHostController(ApplicationProvider.getApplicationContext()))
        composeRule.setContent {
            val state = model.state.collectAsState()
            AccountActionsLambda(model, {}, bus, LocalContext.current, state, 2).invoke(currentComposer, 0)
        }
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Cost of moving on.").fetchSemanticsNodes().isNotEmpty() }
    }
}
