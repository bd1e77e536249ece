/*
 * Holds a state flow that starts at CrashHandler.initialState and that setLoadingState switches to
 * CrashHandler.loadingState. The same mutable flow is exposed as state, so other holders can write
 * it too.
 */
package app.consent.ui

import analytics.bridge.AnalyticsBridge
import app.consent2.CrashHandler
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultStateViewModel(
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {

    private val mutableState = MutableStateFlow(CrashHandler.initialState)

    fun setLoadingState() {
        mutableState.value = CrashHandler.loadingState
    }

    val state = mutableState
}
