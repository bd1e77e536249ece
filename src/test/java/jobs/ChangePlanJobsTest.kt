package jobs

import analytics.bridge.AnalyticsBridge
import api.AvailablePlansData
import androidx.lifecycle.SavedStateHandle
import app.billing5.PayMPlan
import app.billing5.PlanRepository
import app.cache.UuidGenerator
import app.navigation.destinations.ChangeMonthlyPlanSuccessScreenDestination
import app.navigation.destinations.ConfirmChangeMonthlyPlanScreenDestination
import app.network.SuccessResult
import app.session.timeout.BillingDependencies
import changeplan.ChangePlanSuccessScreenNavArgs
import changeplan.ChangePlanViewModel
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import plan.management.ConfirmPlanScreenNavArgs
import plan.management.PlanSelectionViewModel
import plans2.AvailablePlan
import review.ReviewRequester

@RunWith(RobolectricTestRunner::class)
class ChangePlanJobsTest {

    private fun JobsRun.offer(planId: String, price: Long) {
        backend.plans[planId] = JSONObject().put("planId", planId).put("price", price).put("dataAllowance", 30.0).put("callAllowance", 1000).put("textAllowance", 1000)
    }

    /** The confirm screen's view model, as SwitchingProvider case 46 builds it, on the chosen plan. */
    private fun JobsRun.planSelection(planId: String) = locator.let { l ->
        PlanSelectionViewModel(
            l.planRepositoryProvider.get() as PlanRepository, l.sessionBillingDependenciesProvider.get() as BillingDependencies,
            l.reviewRequesterProvider.get() as ReviewRequester, SavedStateHandle(mapOf("planId" to planId, "fromRetention" to false)),
            scope, l.analyticsBridgeProvider.get() as AnalyticsBridge, l.uuidGeneratorProvider.get() as UuidGenerator,
        )
    }

    /** Changing a monthly plan (#23): pick from the plans on offer; after the confirm (PlanSelectionJobTest) the success screen shows the new plan. */
    @Test
    fun aChosenMonthlyPlanReplacesTheCurrentOne() = JobsRun().use { run ->
        val account = run.account("sub-m", "monthly", planId = "plan-10")
        run.offer("plan-30", 3000)
        val plans = run.locator.planRepositoryProvider.get() as PlanRepository

        // The list offers the other plans only.
        val offered = run.await { plans.observeAvailableSwitches().first { it is SuccessResult<*> } } as SuccessResult<*>
        assertEquals(AvailablePlansData(listOf(AvailablePlan(30.0, 1000, 1000, 3000, "plan-30")), false, null), offered.data)

        val selection = run.planSelection("plan-30")
        assertEquals("plan-30" to false, selection.planId to selection.fromRetention)
        account.planId = selection.planId

        // The success screen's route carries the plan to its view model (case 35), which reads it back.
        val route = ChangeMonthlyPlanSuccessScreenDestination(ChangePlanSuccessScreenNavArgs("plan-30", false)).route
        assertEquals("change_monthly_plan_success_screen/plan-30/false", route)
        ChangePlanViewModel(plans, SavedStateHandle(mapOf("planId" to "plan-30", "ongoing" to false)), run.scope, run.locator.analyticsBridgeProvider.get() as AnalyticsBridge)
        val shown = run.await { plans.observePlanById("plan-30").first { it is SuccessResult<*> } } as SuccessResult<*>
        assertEquals("plan-30", (shown.data as PayMPlan).planId)
    }

    /** The confirm screen opens only with both arguments; an empty plan id travels as its marker. */
    @Test
    fun theConfirmScreenNeedsTheRetentionFlag() {
        val missing = assertThrows(RuntimeException::class.java) {
            ConfirmChangeMonthlyPlanScreenDestination.navArgs(SavedStateHandle(mapOf("planId" to "plan-30")))
        }
        assertTrue(missing.message!!.contains("'fromRetention'"))
        assertEquals("confirm_change_monthly_plan_screen/%02%03?fromRetention=true", ConfirmChangeMonthlyPlanScreenDestination(ConfirmPlanScreenNavArgs("", true)).route)
    }
}
