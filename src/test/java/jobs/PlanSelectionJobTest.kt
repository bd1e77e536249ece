package jobs

import account.api.RecordingAnalytics
import account.api.ContractIncreaseType
import api.AvailablePlansData
import account.api.SubscriptionType
import analytics.bridge.AnalyticsBridge
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import app.billing5.PlanRepository
import app.cache.UuidGenerator
import app.injection.SaveState
import app.network.SuccessResult
import app.navigation.destinations.AvailablePlansScreenDestination
import app.navigation.destinations.ConfirmChangeMonthlyPlanScreenDestination
import app.session.timeout.BillingDependencies
import app.upgrades.UpgradePriceIncreases
import java.util.Date
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import plan.management.ConfirmPlanScreenNavArgs
import plan.management.LoadedPlanState
import plan.management.PlanSelectionViewModel
import plans.Loaded
import plans.NavRoute
import plans.PlansViewModel
import plans2.AvailablePlan
import review.ReviewLocation
import review.ReviewRequester
import testing.ComposeHostActivity
import testing.DestinationHost

/** A monthly plan change (#23): the plans list screen opens the confirm step of the picked plan, whose view model sends it. */
@RunWith(RobolectricTestRunner::class)
class PlanSelectionJobTest {
    private val composeRule = createComposeRule()

    private val hostActivity = ComposeHostActivity()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(composeRule)

    /**
     * Opens the plans list's destination (the view model it builds as SwitchingProvider case 10, which the screen has load the
     * line's plans on offer, its current plan and the CMS's price increases: SaveFlowLambda 0 / ScreenFactory 0) and
     * taps the row priced [price], then goes back to the list; returns the plans it listed, their price rise and the confirm step it opened.
     */
    private fun JobsRun.pickOnScreen(price: String): Triple<List<String>, ContractIncreaseType, ConfirmPlanScreenNavArgs?> {
        backend.content["upgrade-price-increases"] = JSONObject().put("price_increases", JSONArray())
        val host = DestinationHost(composeRule, AvailablePlansScreenDestination, ConfirmChangeMonthlyPlanScreenDestination)
        host.open(AvailablePlansScreenDestination.createRoute(NavRoute.PlanScreen, SubscriptionType.Monthly).route)
        val model = host.viewModel<PlansViewModel>()
        await { model.state.first { it is Loaded } }
        composeRule.onNodeWithText(price).performClick()
        composeRule.waitForIdle()
        val loaded = model.state.value as Loaded
        val opened = ConfirmChangeMonthlyPlanScreenDestination.argsFrom(host.nav.currentBackStackEntry?.arguments)
        composeRule.runOnIdle { host.nav.popBackStack() } // back on the list
        composeRule.waitForIdle()
        return Triple(loaded.availablePlans.map { it.planId }, loaded.increaseType, opened)
    }

    /** The confirm step's view model for [planId], built as SwitchingProvider case 46 does. */
    private fun JobsRun.confirmModel(planId: String, analytics: AnalyticsBridge, review: ReviewRequester) = locator.let { l ->
        PlanSelectionViewModel(
            l.planRepositoryProvider.get() as PlanRepository, l.sessionBillingDependenciesProvider.get() as BillingDependencies,
            review, SavedStateHandle(mapOf("planId" to planId, "fromRetention" to false)),
            scope, analytics, l.uuidGeneratorProvider.get() as UuidGenerator,
        )
    }

    /** Builds the confirm step's view model, loads it with [plan] and confirms as DispatchAction case 6. */
    private fun JobsRun.confirm(plan: AvailablePlan, analytics: AnalyticsBridge = locator.analyticsBridgeProvider.get() as AnalyticsBridge): Pair<SaveState, ReviewLocation?> = locator.let { l ->
        val review = l.reviewRequesterProvider.get() as ReviewRequester
        val model = confirmModel(plan.planId, analytics, review)
        model.uiState.value = LoadedPlanState(plan, null, null, UpgradePriceIncreases(emptyList()), Date(), true, false, null, SaveState.NotSaving)
        await { model.updatePlan(model.uiState.value as LoadedPlanState) }
        (model.uiState.value as LoadedPlanState).saveState to review.location
    }

    @Test
    fun confirmingAPlanOnOfferChangesTheLine() = JobsRun().use { run ->
        val account = run.account("sub-m", "monthly", planId = "plan-10")
        // Data allowances in MB (-1: unlimited).
        for ((id, price, data) in listOf(Triple("plan-30", 3000, 30720.0), Triple("plan-20", 2000, -1.0)))
            run.backend.plans[id] = JSONObject().put("planId", id).put("price", price).put("dataAllowance", data).put("callAllowance", 1000).put("textAllowance", 1000)

        // The list offers the plans on sale, cheapest first, with no price rise (the call names none).
        assertEquals(Triple(listOf("plan-10", "plan-20", "plan-30"), ContractIncreaseType.None, ConfirmPlanScreenNavArgs("plan-30", false)), run.pickOnScreen("£30"))
        // Each row shows its allowances as the first commit's DataSizeFormat gives them.
        composeRule.onNodeWithText("30GB\n1,000\n1,000").assertExists()
        composeRule.onNodeWithText("Unlimited\n1,000\n1,000").assertExists()
        // The line's current plan, as the plan screens read it, is held for five minutes; the change drops it.
        val current = (run.locator.planRepositoryProvider.get() as PlanRepository).currentPlanRepo
        val line = run.currentSubscription()!!
        run.await { current.observePlan(line).first { it is SuccessResult<*> } }
        val analytics = RecordingAnalytics()
        assertEquals(SaveState.SaveSuccess to ReviewLocation.Plans, run.confirm(AvailablePlan(30.0, 1000, 1000, 3000, "plan-30"), analytics))
        // The saved change is logged, as StateCollector 17 logs it.
        assertEquals(listOf("plan_change_success"), analytics.events)
        assertEquals("plan-30", account.planId)
        assertNull(current.findValidEntry("sub-m"))
        // The plans on offer, read again after the change, are still every plan on sale.
        val offer = (run.locator.planRepositoryProvider.get() as PlanRepository).availablePlansRepo
        assertEquals(listOf("plan-10", "plan-20", "plan-30"), ((run.await { offer.availableSwitches("sub-m").first { it is SuccessResult<*> } } as SuccessResult<*>).data as AvailablePlansData).plans.map { it.planId }.sorted())
    }
}
