package jobs

import analytics.bridge.AnalyticsBridge
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.robolectric.Shadows.shadowOf
import app.navigation.destinations.ConfirmPayGPlanPaymentScreenDestination
import org.junit.Rule
import org.junit.rules.RuleChain
import testing.ComposeHostActivity
import testing.DestinationHost
import androidx.lifecycle.SavedStateHandle
import app.billing5.AutoRenewPaymentInfo
import app.billing5.Plan
import app.billing5.PlanRepos
import app.billing5.Repositories
import app.cache.UuidGenerator
import app.core2.DefaultHolder
import app.network.SuccessResult
import app.payg.LoadedPaymentState
import app.payg.PaygViewModel
import app.payg.ResultStateCollector
import app.payg.actions.PlanChangeType
import app.paymentselection.SelectedState
import app.settings2.Subscription
import com.weltavik.engine.network.api.PayGBalanceDTO
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import plans.NavRoute
import plans2.AvailablePlan
import resources.ResourceProvider
import java.time.temporal.ChronoUnit

/**
 * The PAYG plan's payment step (PaygViewModel). A plan change loads itself (PaygViewModel.load, run by its
 * screen: SuspendActions case 12, routes 0/2, BranchingSuspendLambda 14); the auto-renew load (case 12's route 1)
 * has no way in (PaygAction has one value),
 * so that test reads balance and plan from the backend through the graph's repositories and hands them to
 * the view model's own collector, as that route does.
 */
@RunWith(RobolectricTestRunner::class)
class PaygPlanJobsTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(composeRule)

    /** As SwitchingProvider case 47 builds it, with the screen's navigation arguments. */
    private fun JobsRun.paygViewModel(planId: String) = PaygViewModel(
        locator.planRepositoriesProvider.get() as Repositories, locator.planReposProvider.get() as PlanRepos, ResourceProvider(14),
        locator.uuidGeneratorProvider.get() as UuidGenerator,
        SavedStateHandle(mapOf("planId" to planId, "autoRenewEnabled" to false, "planChangeType" to PlanChangeType.ChangingPlan, "requestSource" to NavRoute.PlanScreen)),
        scope, locator.analyticsBridgeProvider.get() as AnalyticsBridge,
    )

    /** The balance and the current plan of [subscription], as the backend gives them to the graph's repositories. */
    private fun JobsRun.balanceAndPlan(subscription: Subscription): Pair<Long, Plan> = await {
        val repos = locator.planReposProvider.get() as PlanRepos
        val balance = (repos.topUpRepo.observeBalance(subscription.id).first { it is SuccessResult<*> } as SuccessResult<*>).data as PayGBalanceDTO
        balance.balance to (repos.planRepo.observePlan(subscription).first { it is SuccessResult<*> } as SuccessResult<*>).data as Plan
    }

    @Suppress("UNCHECKED_CAST")
    private fun JobsRun.show(model: PaygViewModel, kind: Int, info: Any) =
        await { (ResultStateCollector(model, kind) as FlowCollector<Any?>).emit(SuccessResult(info)) }

    /** My PAYG plan (#22): the current plan with its renewal date, which the backend's auto-renew gives; a covering balance pays. */
    @Test
    fun theCurrentPaygPlanShowsWithItsRenewalDate() = JobsRun().use { run ->
        val account = run.account("sub-g", "payg", balance = 1500).apply { willAutoRenew = true }
        val subscription = run.currentSubscription()!!
        val model = run.paygViewModel("plan-10")
        val (balance, plan) = run.balanceAndPlan(subscription)
        run.show(model, 0, AutoRenewPaymentInfo(balance, DefaultHolder.INSTANCE, subscription, plan))

        val state = model.state.value as LoadedPaymentState
        assertEquals(AvailablePlan(10.0, 500, 500, 1000, "plan-10"), state.newPlan)
        assertEquals(account.planStart.plus(31, ChronoUnit.DAYS).epochSecond, state.newPlanDate!!.time / 1000)
        assertEquals(SelectedState.Balance, state.selectedState)
    }

    /**
     * Buying a PAYG plan from the balance (#24) on its route's screen: the step loads the plan with a covering balance;
     * a payment the carrier refuses (the plan is no longer sold: 400) shows the error on the screen.
     */
    @Test
    fun aRefusedPaymentFromTheBalanceShowsTheError() = JobsRun().use { run ->
        openPaymentStep(run, balance = 3000)
        run.backend.plans.remove("plan-20")
        composeRule.onNodeWithText("Confirm").performClick()
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Oops... something went wrong.").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("Confirm").assertExists() // the loaded step's error, not the screen's else-branch
        assertEquals(3000L to "POST id-mobile-payments-experience-api/v1/api/purchase/plan-credit", run.backend.accounts.getValue("sub-g").balance to run.backend.received.last())
    }

    /** The payment step of plan-20 (£20) on its route's destination (SwitchingProvider case 47 builds the view model; the screen loads it), for a line with [balance], once it shows Confirm. */
    private fun openPaymentStep(run: JobsRun, balance: Long): DestinationHost {
        run.account("sub-g", "payg", balance = balance)
        run.backend.plans["plan-20"] = JSONObject().put("planId", "plan-20").put("price", 2000).put("dataAllowance", 20.0).put("callAllowance", 900).put("textAllowance", 900)
        val host = DestinationHost(composeRule, ConfirmPayGPlanPaymentScreenDestination)
        host.open(ConfirmPayGPlanPaymentScreenDestination("plan-20", false, PlanChangeType.ChangingPlan, NavRoute.PlanScreen).route)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Confirm").fetchSemanticsNodes().isNotEmpty() }
        return host
    }

    private fun View.webView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }

    /**
     * Buying a PAYG plan (#24) on its route's screen: the step loads the chosen plan with the line's balance; a balance short of
     * its price leads to a new card, and Confirm opens the plan's checkout in the screen's web view, not the error.
     */
    @Test
    fun theNewCardCheckoutOpensOnThePaymentStep() = JobsRun().use { run ->
        val host = openPaymentStep(run, balance = 400)
        val loaded = host.viewModel<PaygViewModel>().state.value as LoadedPaymentState
        assertEquals(Triple(AvailablePlan(20.0, 900, 900, 2000, "plan-20"), 400L, SelectedState.NewCard), Triple(loaded.newPlan, loaded.balance, loaded.selectedState))
        composeRule.onNodeWithText("Confirm").performClick()
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Confirm").fetchSemanticsNodes().isEmpty() }

        assertTrue(shadowOf(host.view.webView()!!).lastLoadedUrl.startsWith(run.backend.baseUrl() + "checkout/"))
        assertTrue(composeRule.onAllNodesWithText("Oops... something went wrong.").fetchSemanticsNodes().isEmpty())
        assertEquals("POST id-mobile-payments-experience-api/v1/api/payments/checkout/buy-plan-new-card", run.backend.received.last())
    }
}
