package jobs

import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import app.billing5.PlanRepository
import app.cache.UuidGenerator
import app.injection.SaveState
import app.session.timeout.BillingDependencies
import app.upgrades.UpgradePriceIncreases
import java.util.Date
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import plan.management.LoadedPlanState
import plan.management.PlanSelectionViewModel
import plans2.AvailablePlan
import review.ReviewLocation
import review.ReviewRequester

/** The confirm step of a monthly plan change (#23): the confirm screen's view model sends the chosen plan. */
@RunWith(RobolectricTestRunner::class)
class PlanSelectionJobTest {

    /** Builds the view model as SwitchingProvider case 46 does, loads it with [plan] and confirms as DispatchAction case 6. */
    private fun JobsRun.confirm(plan: AvailablePlan): Pair<SaveState, ReviewLocation?> = locator.let { l ->
        val review = l.reviewRequesterProvider.get() as ReviewRequester
        val model = PlanSelectionViewModel(
            l.planRepositoryProvider.get() as PlanRepository, l.sessionBillingDependenciesProvider.get() as BillingDependencies,
            review, SavedStateHandle(mapOf("planId" to plan.planId, "fromRetention" to false)),
            scope, l.analyticsBridgeProvider.get() as AnalyticsBridge, l.uuidGeneratorProvider.get() as UuidGenerator,
        )
        model.uiState.value = LoadedPlanState(plan, null, null, UpgradePriceIncreases(emptyList()), Date(), true, false, null, SaveState.NotSaving)
        await { model.updatePlan(model.uiState.value as LoadedPlanState) }
        (model.uiState.value as LoadedPlanState).saveState to review.location
    }

    @Test
    fun confirmingAPlanOnOfferChangesTheLine() = JobsRun().use { run ->
        val account = run.account("sub-m", "monthly", planId = "plan-10")
        run.backend.plans["plan-30"] = JSONObject().put("planId", "plan-30").put("price", 3000).put("dataAllowance", 30.0).put("callAllowance", 1000).put("textAllowance", 1000)

        assertEquals(SaveState.SaveSuccess to ReviewLocation.Plans, run.confirm(AvailablePlan(30.0, 1000, 1000, 3000, "plan-30")))
        assertEquals("plan-30", account.planId)
    }

    @Test
    fun aRefusedPlanFailsTheSave() = JobsRun().use { run ->
        val account = run.account("sub-m", "monthly", planId = "plan-10")

        assertEquals(SaveState.SaveFailure to null, run.confirm(AvailablePlan(30.0, 1000, 1000, 3000, "plan-99")))
        assertEquals("plan-10", account.planId)
    }
}
