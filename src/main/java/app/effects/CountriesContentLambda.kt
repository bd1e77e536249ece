package app.effects

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.countries.CountryFilter
import app.helpers.ComposeUtils.emit
import app.screens.list.CountriesState
import app.upgrades.AddonCountry

/**
 * The content of the countries section (app.plans.ui.ScreenLambda 8): the names of the
 * [countries] that [filter] accepts, one a line. [state] and [kind] are kept as given.
 */
class CountriesContentLambda(
    private val state: CountriesState,
    private val countries: List<*>,
    private val filter: CountryFilter,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        emit(composer) {
            for (country in countries) {
                if (country is AddonCountry && filter.accepts(country)) {
                    Text(country.countryName, Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
                }
            }
        }
    }
}
