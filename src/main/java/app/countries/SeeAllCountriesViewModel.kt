package app.countries

import androidx.lifecycle.SavedStateHandle
import app.addons3.NordaFenRepos
import app.injection.BaseViewModel
import analytics.bridge.AnalyticsBridge
import app.navigation.destinations.NordaFenSeeAllCountriesDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SeeAllCountriesViewModel(
    savedStateHandle: SavedStateHandle,
    private val nordaFenUseCase: NordaFenRepos,
    scope: CoroutineScope?,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics) {


    /**
     * Holds Loading until a new value is assigned.
     */
    private val _uiState =
        MutableStateFlow<SeeAllCountriesUiState>(LoadingItem.INSTANCE)
    val uiState: StateFlow<SeeAllCountriesUiState> = _uiState

    val addOnName: String

    val includedCountryCodes: Set<String>

    init {
        addOnName = NordaFenSeeAllCountriesDestination.argsFrom(savedStateHandle).addOnName

        // Splits on commas, trims, upper-cases and drops duplicates, so " us, gb,US" gives {US,
        // GB}.
        includedCountryCodes = NordaFenSeeAllCountriesDestination.argsFrom(savedStateHandle).countryList.split(",")
            .map { it.trim().uppercase() }
            .toSet()
    }

}
