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

    /**
     * The roaming reminder's "do it later": logged here; the screen pops back to the add-ons screen
     * (`ActionDispatcher2` case 13).
     */
    fun onLaterClicked() {
        trackEvent("add_on_roaming_device_do_later_click")
    }
}
