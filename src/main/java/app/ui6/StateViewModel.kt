/*
 * Holds screen state in a MutableStateFlow that starts at INITIAL, and exposes that same flow
 * read-only as state.
 */
package app.ui6

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StateViewModel(scope: CoroutineScope, analytics: AnalyticsBridge) : BaseViewModel(scope, analytics) {

    val uiState = MutableStateFlow(ScreenState.INITIAL)
    val state: StateFlow<ScreenState> = uiState
}
