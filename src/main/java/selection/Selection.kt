package selection

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Where the selection's save stands: the app's save states. */
typealias SavingState = app.injection.SaveState

/** The selection screen's state: where its save stands. */
data class SelectionUiState(val savingState: SavingState = SavingState.NotSaving)

/**
 * The selection screen's view model: LambdaDispatch 21 resets its save state when an item's details
 * open.
 */
class SelectionViewModel(
    scope: CoroutineScope? = null,
    analytics: AnalyticsBridge? = null,
) : BaseViewModel(scope, analytics) {
    val uiState = MutableStateFlow(SelectionUiState())
}
