package app.renewal

import androidx.lifecycle.SavedStateHandle
import app.injection.BaseViewModel
import app.navigation.destinations.NordaFenSuccessScreenDestination
import analytics.bridge.AnalyticsBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal class RenewalViewModel(
    savedStateHandle: SavedStateHandle,
    scope: CoroutineScope,
    analyticsBridge: AnalyticsBridge
) : BaseViewModel(
    coroutineScope = scope,
    analytics = analyticsBridge
) {
    /**
     * Starts from the StatusIdle object, so collectors do not see null first despite the
     * nullable type.
     */
    private val _state: MutableStateFlow<RenewalStatus?> = MutableStateFlow(StatusIdle)
    val renewalStatus = _state

    /**
     * Both values come from the saved navigation arguments, read once when the view model is
     * built.
     */
    val expiryDate = NordaFenSuccessScreenDestination.argsFrom(savedStateHandle).expiryDate

    val recurring = NordaFenSuccessScreenDestination.argsFrom(savedStateHandle).recurring
}
