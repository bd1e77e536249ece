/*
 * Holds one service message in a state flow that starts at ServiceMessage.None.
 */
package servicemessage

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import app.service.RemoteConfigSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class ServiceMessageViewModel(
    private val serviceMessageUseCase: RemoteConfigSource,
    scope: CoroutineScope,
    analyticsBridge: AnalyticsBridge
) : BaseViewModel(scope, analyticsBridge) {

    val mutableMessage = MutableStateFlow<ServiceMessage>(value = ServiceMessage.None)

    /**
     * Both properties point to the same flow object, so a write through either one is seen by
     * collectors of both.
     */
    val message: MutableStateFlow<ServiceMessage> = mutableMessage
}
