/*
 * Navigation arguments: comma-separated country codes and the add-on name.
 */
package app.countries

data class SeeAllCountriesArgs(
    val countryList: String,
    val addOnName: String
)
