package nordafen

import app.countries.Country

/** The Call Abroad add-ons screen's state (`ComposeHelpers.AbroadCallingContent`): the destination country picked, if any. */
class NordaFenUiState(@JvmField val selected: Country? = null) : NordaFenState() {
    fun selectedCountry(): Country? = selected
}

/**
 * The Call Abroad add-ons screen's action on its view model (`ComposeHelpers.CountryPickerScreen` builds kind 0
 * and hands it to its content); its body is written nowhere, so it changes nothing (guess).
 */
class NordaFenAction(@JvmField val viewModel: NordaFenViewModel?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
