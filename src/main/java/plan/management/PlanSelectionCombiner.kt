package plan.management

import androidx.datastore.preferences.protobuf.k1_2
import app.billing5.PayMPlan
import app.billing5.SubscriptionAndAvailablePlan
import app.injection.SaveState
import app.network.AppCheckState
import app.network.SuccessResult
import app.session.timeout.UpcomingBill
import kotlin.coroutines.Continuation

/**
 * SuspendActions case 21's combine of the plan-selection screen's three reads: the chosen plan with the line's
 * contract, the upcoming bill and the current plan. When all three are loaded they make the screen's
 * [LoadedPlanState] (terms not yet accepted, not saving); otherwise the first result not loaded is passed on.
 */
class PlanSelectionCombiner(
    val viewModel: PlanSelectionViewModel,
    completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(plan: Any?, bill: Any?, current: Any?): Any? =
        k1_2.R(plan as AppCheckState<*>, bill as AppCheckState<*>, current as AppCheckState<*>) { p, b, c ->
            val chosen = p as SubscriptionAndAvailablePlan
            SuccessResult(
                LoadedPlanState(
                    chosen.plan, c as PayMPlan?, chosen.contractStartDate, chosen.priceIncreases, (b as UpcomingBill).paymentDate,
                    false, chosen.showCpiDisclaimer, chosen.fixedPriceDates, SaveState.NotSaving,
                )
            )
        }
}
