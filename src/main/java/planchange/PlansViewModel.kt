/*
 * Keeps the plan-change state in a mutable flow that starts as Loading with DefaultLoading,
 * alongside the plan repository.
 */
package planchange

import analytics.bridge.AnalyticsBridge
import app.billing5.PlanRepository
import app.injection.BaseViewModel
import app.ui.loading.DefaultLoading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class PlansViewModel(
    private val plansUseCase: PlanRepository,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics) {

    /**
     * Public and mutable, so collectors see Loading until some caller writes another state.
     */
    val state = MutableStateFlow<PlanChangeState>(Loading(DefaultLoading))
}
