/*
 * Holds the loaded state of the country list and picks which countries to show: a non-blank search
 * keeps every country whose name starts with it, ignoring case, and a blank search drops the
 * frequently called ones.
 */
package app.screens.list

import androidx.compose.ui.text.input.TextFieldValue
import app.upgrades.AddonCountry

data class Loaded(
    val frequentlyCalledCountries: List<AddonCountry>,
    val allCountries: List<AddonCountry>,
    val searchValue: TextFieldValue
): CountriesState() {

    fun filteredCountries(): List<AddonCountry> {
        val search = searchValue.text
        return if(search.isNotBlank()) {
            allCountries
                .filter { it.countryName.startsWith(search, ignoreCase = true) }
        } else {
            allCountries - frequentlyCalledCountries.toSet()
        }
    }
}
