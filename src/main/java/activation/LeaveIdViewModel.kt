package activation

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.account.SubscriptionDependencies
import app.service.RemoteConfigSource
import app.injection.StateUpdateCollector
import app.network.AppCheckState
import app.subscriptions2.ResponseMapper
import kotlinx.coroutines.flow.map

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

    /**
     * The leave-ID screen's load (ActionDispatcher 23-25): the remote config's service messages
     * (`ResponseMapper` 1, as the landing's load reads them) through StateUpdateCollector 22, which
     * keeps the LeaveId one.
     */
    suspend fun LeaveIdLoadSuspend(scope: CoroutineScope) =
        serviceMessageUseCase.remoteConfigRepo.observeRemoteConfig()
            .map { (it as AppCheckState<*>).map(ResponseMapper(1)) }
            .collect(StateUpdateCollector(this, 22))
}
