/*
 * Screen state once loaded: country names, included country codes and add-on name.
 */
package app.countries

data class Loaded(
    val allCountries: List<String>,
    val includedCountryCodes: Set<String>,
    val addOnName: String
) : SeeAllCountriesUiState()
