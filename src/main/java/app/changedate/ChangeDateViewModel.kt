package app.changedate

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import app.payment.actions.PortInSaveState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.LocalDate

/**
 * The change-date screen's view model. StateUpdateCollector kind 9 follows the date change's save
 * into [state]: the saved date on success, and where the save stands.
 */
class ChangeDateViewModel(
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {

    val state = MutableStateFlow(ChangeDateState())
}

/** The date a change was saved with (null until one is) and where its save stands. */
data class ChangeDateState(
    val date: LocalDate? = null,
    val saveStatus: PortInSaveState = PortInSaveState.NotSaving
)
