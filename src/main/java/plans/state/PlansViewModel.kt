package plans.state

import analytics.bridge.AnalyticsBridge
import app.billing5.PlanRepository
import app.injection.BaseViewModel
import app.ui5.LoadingState.Loading as DefaultRowScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import api.AvailablePlansData
import app.network.EmptyState
import app.network.SuccessResult
import app.plans.PlansLoaded
import app.ui5.DefaultBoxScope
import app.ui5.DefaultColumnScope
import plans.PlanAvailable
import plans.PlanUnavailable

class PlansViewModel(
    val plansUseCase: PlanRepository,
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {
    /**
     * Starts in Loading because a StateFlow must always hold a value.
     */
    val state = MutableStateFlow<PlansState>(Loading(DefaultRowScope))

    /**
     * Loads whether plans can be offered (`app.actions.ActionDispatcher` 18/19 launch it). The first
     * commit reads a plans response (written nowhere) into StateCollector's last branch; here the
     * line's available switches give PlansLoaded(PlanAvailable) when there are any, else
     * PlanUnavailable; DefaultBoxScope while loading, DefaultColumnScope when the read fails.
     */
    suspend fun loadPlans() {
        plansUseCase.observeAvailableSwitches().collect { result ->
            state.value = when (result) {
                is SuccessResult<*> ->
                    PlansLoaded(if ((result.data as? AvailablePlansData)?.plans?.isNotEmpty() == true) PlanAvailable else PlanUnavailable)
                is EmptyState -> Loading(DefaultBoxScope.INSTANCE)
                else -> Loading(DefaultColumnScope.INSTANCE)
            }
        }
    }
}
