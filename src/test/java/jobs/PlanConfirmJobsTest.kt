package jobs

import analytics.bridge.AnalyticsBridge
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.json.JSONArray
import org.junit.Rule
import org.junit.rules.RuleChain
import testing.ComposeHostActivity
import testing.DestinationHost
import app.navigation.destinations.ChangeMonthlyPlanSuccessScreenDestination
import androidx.lifecycle.SavedStateHandle
import app.billing5.PlanRepository
import app.network.SuccessResult
import app.upgrades.UpgradePriceIncreases
import changeplan.ChangePlanConfirmAction
import changeplan.ChangePlanLoaded
import changeplan.ChangePlanPlaceholder
import changeplan.ChangePlanSuccessScreenNavArgs
import changeplan.ChangePlanUiState
import changeplan.ChangePlanViewModel
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import plans2.AvailablePlan

/** The end of a monthly plan change (#23): the success screen's view model and its action. */
@RunWith(RobolectricTestRunner::class)
class PlanConfirmJobsTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(composeRule)

    /**
     * The success screen's view model as SwitchingProvider case 35 builds it on the route's arguments,
     * loaded by its action (ChangePlanConfirmAction 1, ViewModelTask case 24). The stand-in does not
     * serve the content host, so its upgrade price increases (none) stand in the app's cache.
     */
    private fun JobsRun.successScreen(args: ChangePlanSuccessScreenNavArgs): ChangePlanUiState {
        val plans = locator.planRepositoryProvider.get() as PlanRepository
        plans.upgradePriceIncreasesRepo.updateEntry(SuccessResult(UpgradePriceIncreases(emptyList())), { SuccessResult(it) }, "global")
        val handle = SavedStateHandle(mapOf("planId" to args.planId, "ongoing" to args.ongoing))
        val model = ChangePlanViewModel(plans, handle, scope, locator.analyticsBridgeProvider.get() as AnalyticsBridge)
        return await { ChangePlanConfirmAction(model, 1)(); model.state.first { it !== ChangePlanPlaceholder.loading } }
    }

    /** The success screen shows the chosen plan as the line's offers give it, and the route's ongoing flag. */
    @Test
    fun theSuccessScreenShowsTheChosenPlan() = JobsRun().use { run ->
        run.account("sub-m", "monthly", planId = "plan-10")
        run.backend.plans["plan-30"] = JSONObject().put("planId", "plan-30").put("price", 3000).put("dataAllowance", 30.0).put("callAllowance", 1000).put("textAllowance", 1000)

        val shown = run.successScreen(ChangePlanSuccessScreenNavArgs("plan-30", true)) as ChangePlanLoaded
        assertEquals(AvailablePlan(30.0, 1000, 1000, 3000, "plan-30") to true, shown.plan to shown.ongoing)
    }

    /** A plan the line is not offered can't be shown: the screen fails instead of waiting. */
    @Test
    fun aPlanNotOnOfferFailsTheSuccessScreen() = JobsRun().use { run ->
        run.account("sub-m", "monthly", planId = "plan-10")

        assertSame(ChangePlanPlaceholder.error, run.successScreen(ChangePlanSuccessScreenNavArgs("plan-99", false)))
    }

    /**
     * The success screen (its destination's screen, on the view model it builds as SwitchingProvider case 35) when its load fails (the CMS has
     * no price increases to give: 404) shows the error, not an endless spinner; Try again loads it again.
     */
    @Test
    fun aFailedLoadShowsTheErrorAndTryAgainLoadsTheScreenAgain() = JobsRun().use { run ->
        run.account("sub-m", "monthly", planId = "plan-10")
        run.backend.plans["plan-30"] = JSONObject().put("planId", "plan-30").put("price", 3000).put("dataAllowance", 30.0).put("callAllowance", 1000).put("textAllowance", 1000)
        DestinationHost(composeRule, ChangeMonthlyPlanSuccessScreenDestination).open(ChangeMonthlyPlanSuccessScreenDestination.route("plan-30", false).route)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Try again").fetchSemanticsNodes().isNotEmpty() }

        run.backend.content["upgrade-price-increases"] = JSONObject().put("price_increases", JSONArray())
        composeRule.onNodeWithText("Try again").performClick()
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("plan-30").fetchSemanticsNodes().isNotEmpty() }
    }
}
