package nordafen

import app.countries.Country
import app.upgrades.AddonCountry

/**
 * The Call Abroad add-ons screen's state (`ComposeHelpers.AbroadCallingContent`): the destination country picked in
 * the country selector ([country]), if any; the screen shows its name.
 */
class NordaFenUiState(@JvmField val country: AddonCountry? = null) : NordaFenState() {
    fun selectedCountry(): Country? = country?.let { Country(it.countryName) }
}

/**
 * The Call Abroad add-ons screen's action on its view model (`ComposeHelpers.CountryPickerScreen` builds kind 0
 * and hands it to its content); its body is written nowhere, so it changes nothing (guess).
 */
class NordaFenAction(@JvmField val viewModel: CallAbroadSearchViewModel?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
