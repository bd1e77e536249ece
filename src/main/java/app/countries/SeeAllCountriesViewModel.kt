/*
 * Turns the add-on's country codes from navigation arguments into a filtered, sorted list of
 * country names. The init block parses the arguments once into addOnName and an uppercase code
 * set. load then collects the global country stream and replaces _uiState on every emission, which
 * the screen observes through uiState.
 */
package app.countries

import androidx.lifecycle.SavedStateHandle
import app.addons3.NordaFenRepos
import app.injection.BaseViewModel
import analytics.bridge.AnalyticsBridge
import app.navigation.destinations.NordaFenSeeAllCountriesDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import app.upgrades.AddonCountry

class SeeAllCountriesViewModel(
    savedStateHandle: SavedStateHandle,
    private val nordaFenUseCase: NordaFenRepos,
    scope: CoroutineScope?,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics) {


    /**
     * Starts as loading, so the screen shows no rows before the first emission.
     */
    private val _uiState =
        MutableStateFlow<SeeAllCountriesUiState>(LoadingItem.INSTANCE)
    val uiState: StateFlow<SeeAllCountriesUiState> = _uiState

    val addOnName: String

    val includedCountryCodes: Set<String>

    init {
        addOnName = NordaFenSeeAllCountriesDestination.argsFrom(savedStateHandle).addOnName

        // Codes are trimmed and uppercased, so " gb,FR" becomes GB and FR, and duplicates collapse
        // in the set.
        includedCountryCodes = NordaFenSeeAllCountriesDestination.argsFrom(savedStateHandle).countryList.split(",")
            .map { it.trim().uppercase() }
            .toSet()
    }

    /** Loads the countries on the screen's entry: the add-on's included countries by name, from all countries. */
    fun load() {
        scope.launch {
            nordaFenUseCase.observeGlobalCountries().collect { result ->
                _uiState.value = when (result) {
                    is SuccessResult<*> -> Loaded((result.data as List<AddonCountry>).filter { it.countryCode.uppercase() in includedCountryCodes }
                        .map { it.countryName }.sorted(), includedCountryCodes, addOnName)
                    is ErrorResult, is FailureResult -> ErrorItem.INSTANCE
                    else -> LoadingItem.INSTANCE
                }
            }
        }
    }
}
