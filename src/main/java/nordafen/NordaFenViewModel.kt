/*
 * Holds the call-abroad add-on screen's state flow, starting at loading, and the country from
 * navigation arguments.
 */
package nordafen

import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import app.addons3.NordaFenRepos
import app.injection.BaseViewModel
import app.navigation.destinations.NordaFenAvailableAddonsScreenDestination
import app.ui5.LoadingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class NordaFenViewModel(
    savedStateHandle: SavedStateHandle,
    val nordaFenUseCase: NordaFenRepos,
    scope: CoroutineScope?,
    analyticsBridge: AnalyticsBridge,
) : BaseViewModel(scope, analyticsBridge) {

    val addonCountry = NordaFenAvailableAddonsScreenDestination.fromSavedStateHandle(savedStateHandle).addonCountry

    /**
     * Public so collaborators such as AddonSelectHandler can read the current value; uiState is
     * the same flow object, not a read-only view.
     */
    val _uiState = MutableStateFlow<NordaFenState>(NordaFenLoading(loadingState = LoadingState.Loading))
    val uiState: MutableStateFlow<NordaFenState> = _uiState
}
