package app.payment.actions

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view model whose load StateUpdateCollector kind 12 follows into [state]: the loaded state,
 * or loading/error. Its other readers' members (the port-in load, `currentLoaded`) are not written.
 */
class FeedViewModel(
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {

    /** Loading until the first result arrives. */
    val state = MutableStateFlow<FeedUiState>(FeedPlaceholder.loading)

    /** The same flow under the name the port-date callbacks (`FunctionReferenceAdapter` 7-9) use. */
    val stateFlow: MutableStateFlow<FeedUiState> get() = state

    /**
     * The last day the port code can be used (`SwitchStep3ScreenNavArgs.expiryDate`): the latest
     * port date the picker allows (`FunctionReferenceAdapter` 9). The view model gets no
     * SavedStateHandle, so the screen that holds the navigation arguments sets it.
     */
    lateinit var expiryDate: LocalDate

    /** The loaded port-in state, or null while loading or failed. */
    fun loadedState(): PortInLoaded? = state.value as? PortInLoaded
}
