/*
 * Ties the plans screen to a plan repository and exposes the screen status as a mutable flow that
 * starts from the shared loading instance.
 */
package app.compose3

import analytics.bridge.AnalyticsBridge
import app.billing5.PlanRepository
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class PlansViewModel(
    private val plansUseCase: PlanRepository,
    scope: CoroutineScope,
    analyticsBridge: AnalyticsBridge,
) : BaseViewModel(scope, analyticsBridge) {
    val state: MutableStateFlow<PlanScreenStatus> =
        MutableStateFlow(LoadingContent.instance)
}
