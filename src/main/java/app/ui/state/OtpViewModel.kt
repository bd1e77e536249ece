/*
 * Holds a load state that starts as Idle, and resetState moves it to Loading. readonlyState refers
 * to the same flow object as stateFlow.
 */
package app.ui.state

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class OtpViewModel(scope: CoroutineScope, analytics: AnalyticsBridge) :
    BaseViewModel(scope, analytics) {

    val stateFlow =
        MutableStateFlow<LoadState>(LoadState.Idle)

    val readonlyState = stateFlow

    /**
     * Moves the state to [LoadState.Loading].
     */
    fun resetState() {
        stateFlow.value = LoadState.Loading
    }
}
