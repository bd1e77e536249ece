package activation

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.account.SubscriptionDependencies
import app.service.RemoteConfigSource

class LeaveIdViewModel(
    val leaveIdUseCase: SubscriptionDependencies,
    val serviceMessageUseCase: RemoteConfigSource,
    clientScope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(clientScope, analytics) {

    /**
     * Starts at ContextExecutor.Initial.
     */
    val _stateFlow = MutableStateFlow<SavingState>(ContextExecutor.Initial)
    /**
     * The same mutable flow, not a read-only view, so callers can write to it.
     */
    val stateFlow = _stateFlow
}
