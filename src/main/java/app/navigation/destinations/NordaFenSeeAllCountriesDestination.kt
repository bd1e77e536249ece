package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.countries.SeeAllCountriesArgs
import app.countries.SeeAllCountriesScreen

/**
 * Destination with two required string path segments: the country list first, then the add-on
 * name.
 */
object NordaFenSeeAllCountriesDestination : jv.a_2(), jv.l_2 {
    private const val BASE_ROUTE = "call_abroad_see_all_countries_screen"

    override val route: String = "$BASE_ROUTE/{countryList}/{addOnName}"

    override val baseRoute = BASE_ROUTE

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("countryList") {
                nullable = false
                type = y5.g0_2.j
            },
            navArgument("addOnName") {
                nullable = false
                type = y5.g0_2.j
            },

            )

    /**
     * Reads the same keys from a SavedStateHandle and throws the same errors as the Bundle variant
     * when either is missing.
     */
    fun argsFrom(savedStateHandle: SavedStateHandle): SeeAllCountriesArgs = SeeAllCountriesArgs(
        countryList = savedStateHandle.get<String>("countryList")
            ?: throw RuntimeException("'countryList' argument is mandatory, but was not present!"),
        addOnName = savedStateHandle.get<String>("addOnName")
            ?: throw RuntimeException("'addOnName' argument is mandatory, but was not present!")
    )

    /**
     * Each value is passed to dv.a_2.k together with its argument name before being placed in the
     * path. The segment order must match route.
     */
    fun route(countryList: String, addOnName: String): jv.h_2 =
        ic.e_2.m(
            "$BASE_ROUTE/${dv.a_2.k("countryList", countryList)}/${dv.a_2.k("addOnName", addOnName)}"
        )

    override fun invoke(navArgs: Any): jv.f_2 {
        val args = navArgs as SeeAllCountriesArgs
        return route(args.countryList, args.addOnName)
    }

    /**
     * A null bundle makes both reads fail, so the countryList error is the one raised first.
     */
    override fun argsFrom(bundle: Bundle?): SeeAllCountriesArgs = SeeAllCountriesArgs(
        countryList = bundle?.let { y5.g0_2.j.a("countryList", it) }
            ?: throw RuntimeException("'countryList' argument is mandatory, but was not present!"),
        addOnName = bundle?.let { y5.g0_2.j.a("addOnName", it) }
            ?: throw RuntimeException("'addOnName' argument is mandatory, but was not present!")
    )

    @Composable
    override fun b(scope: iv.a_2) {
        SeeAllCountriesScreen(null, scope.d())
    }

    override fun toString(): String = "NordaFenSeeAllCountriesScreenDestination"
}
