package plans.state

import analytics.bridge.AnalyticsBridge
import app.billing5.PlanRepository
import app.injection.BaseViewModel
import app.ui5.LoadingState.Loading as DefaultRowScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class PlansViewModel(
    val plansUseCase: PlanRepository,
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {
    /**
     * Starts in Loading because a StateFlow must always hold a value.
     */
    val state = MutableStateFlow<PlansState>(Loading(DefaultRowScope))
}
