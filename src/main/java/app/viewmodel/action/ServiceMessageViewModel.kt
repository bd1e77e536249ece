/*
 * Holds the service message screen's state in a MutableStateFlow that starts at INITIAL. It
 * exposes that flow read-only as uiStateFlow and keeps the RemoteConfigSource passed in at
 * construction.
 */
package app.viewmodel.action

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import app.service.RemoteConfigSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ServiceMessageViewModel(
    val serviceMessageUseCase: RemoteConfigSource,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(
    scope,
    analytics,
) {
    val uiState = MutableStateFlow(ServiceMessageUiState.INITIAL)
    val uiStateFlow: StateFlow<ServiceMessageUiState> = uiState
}
