package app.leaveid2

import analytics.bridge.AnalyticsBridge
import app.account.SubscriptionDependencies
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LeaveIdViewModel(
    val leaveIdUseCase: SubscriptionDependencies,
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {
    /**
     * Starts as NotSavingHolder, so LeaveIdAction ignores Pac and Stac taps until state becomes
     * Loaded.
     */
    private val _state = MutableStateFlow<SavingStateHolder>(NotSavingHolder.INSTANCE)
    val state: StateFlow<SavingStateHolder> get() = _state
}
