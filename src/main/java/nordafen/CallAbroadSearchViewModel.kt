package nordafen

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import app.upgrades.AddonCountry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The Call Abroad add-ons screen's view model (call_abroad_search_screen, `ComposeHelpers.CountryPickerScreen`): the
 * destination country the customer picked in the country selector, none at first. The first commit's holder names it
 * as the country's add-ons' view model (`nordafen.NordaFenViewModel`, SwitchingProvider 17), which reads that
 * screen's country argument; this screen has none, and no SwitchingProvider case builds a view model for it.
 */
class CallAbroadSearchViewModel(scope: CoroutineScope?, analytics: AnalyticsBridge) : BaseViewModel(scope, analytics) {
    val uiState = MutableStateFlow<NordaFenState>(NordaFenUiState())

    /** The country picked in the selector becomes the destination. */
    fun selectCountry(country: AddonCountry) {
        uiState.value = NordaFenUiState(country)
    }
}
