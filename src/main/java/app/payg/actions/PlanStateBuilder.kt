package app.payg.actions

import app.billing5.Plan
import app.dashboard2.AllowanceState
import app.dashboard2.PlanUiState
import app.dashboard2.ServiceMessagePreview
import com.weltavik.engine.content.model.IdAmplianceBanner
import com.weltavik.engine.network.api.PayGBalanceDTO
import app.network.AppCheckState
import app.network.SuccessResult
import app.settings2.Subscription
import kotlin.coroutines.Continuation

/**
 * StateCollector case 3's combine step ([kind] 1): the five states, in the dashboard Loaded's field order
 * after the subscription (balance, banners, current plan, allowances, service messages), make one plan
 * state for [subscription], as DashboardViewModel's own load does.
 */
@Suppress("UNCHECKED_CAST")
class PlanStateBuilder(
    private val subscription: Subscription,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?, Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(balance: Any?, banners: Any?, plan: Any?, allowances: Any?, messages: Any?): Any? =
        SuccessResult(
            PlanUiState(
                SuccessResult(subscription),
                balance as AppCheckState<PayGBalanceDTO>,
                banners as AppCheckState<List<IdAmplianceBanner>>,
                plan as AppCheckState<Plan?>,
                allowances as AppCheckState<AllowanceState>,
                messages as AppCheckState<List<ServiceMessagePreview>>,
            )
        )
}
