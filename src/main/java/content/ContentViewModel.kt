package content

import analytics.bridge.AnalyticsBridge
import app.account.SubscriptionDependencies
import app.collect.SuspendingCollector
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * View model of the PayG cost-of-leaving screen (`SideSheetEdgeHelper.CostOfLeavingScreen`; AccountActionsLambda 2
 * casts it here, ActionReference 24/25 as `retry.RetryViewModel`). SwitchingProvider 1 builds it with a scope and
 * analytics only; its load, SuspendingCollector 3, reads the PayG leaving costs, which only `SubscriptionDependencies`
 * gives, so the graph's builders hand that in too (guess).
 */
class ContentViewModel(
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics) {

    /** The leave use case the load reads (null when built as SwitchingProvider 1 builds it). */
    var leaveIdUseCase: SubscriptionDependencies? = null
        private set

    constructor(leaveIdUseCase: SubscriptionDependencies, scope: CoroutineScope, analytics: AnalyticsBridge) : this(scope, analytics) {
        this.leaveIdUseCase = leaveIdUseCase
    }

    /**
     * The screen's credit state, as `StateCollector` 9 sets it from the leaving costs (that collector's
     * `CreditViewModel` is this class). Loading until the first load answers.
     */
    val state = MutableStateFlow<ul.CreditState>(ul.Loading.INSTANCE)

    /** The screen's load and retry (ActionReference 24/25, BoundMethodReference 24): SuspendingCollector 3. */
    fun load() {
        scope.launch(block = SuspendingCollector(this, null, 3))
    }
}
