/*
 * Holds the services screen's state flow, which starts at DefaultCallState.INSTANCE, beside the
 * services use case it is given.
 */
package app.services3

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import app.services2.ManageServicesFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class ServicesViewModel(
        val servicesUseCase: ManageServicesFlows,
        coroutineScope: CoroutineScope,
        analyticsBridge: AnalyticsBridge
) : BaseViewModel(coroutineScope, analyticsBridge) {

    private val _state = MutableStateFlow<ServicesState>(DefaultCallState.INSTANCE)
    /**
     * Exposes the same mutable flow, so outside code can also set the state.
     */
    val state = _state
}
