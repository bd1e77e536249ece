package app.dialogs

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class PlanStateViewModel(
    scopeHandler: CoroutineScope,
    analyticsManager: AnalyticsBridge
) : BaseViewModel(scopeHandler, analyticsManager) {
    /**
     * Starts filled; resetState switches to the empty preview, not back to this value.
     */
    private val state = MutableStateFlow(PreviewParams.filledPreview)
    val stateFlow get() = state

    fun resetState() {
        state.value = PreviewParams.emptyPreview
    }
}
