/*
 * Describes the destination that lists countries for an add-on, taking two required string path
 * segments, countryList and addOnName. route() serializes both through DestinationsStringNavType
 * in the order the route pattern expects, invoke(navArgs) forwards to it, and the argsFrom
 * overloads read the same two keys back, throwing when either one is missing. Content builds a
 * SeeAllCountriesViewModel through locatorViewModel and passes it, with an EventBus over
 * navController, to the screen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.countries.SeeAllCountriesArgs
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.addons3.NordaFenRepos
import app.countries.SeeAllCountriesScreen
import app.countries.SeeAllCountriesViewModel
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import app.navigation.EventBus
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object NordaFenSeeAllCountriesDestination : BaseRoute(), TypedDestinationSpec<SeeAllCountriesArgs> {
    private const val BASE_ROUTE = "call_abroad_see_all_countries_screen"

    /**
     * Both values are path segments, so neither can be omitted from a route.
     */
    override val route: String = "$BASE_ROUTE/{countryList}/{addOnName}"

    override val baseRoute = BASE_ROUTE

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("countryList") {
                nullable = false
                // Both arguments share DestinationsStringNavType, the same type route() serializes
                // with.
                type = DestinationsStringNavType
            },
            navArgument("addOnName") {
                nullable = false
                type = DestinationsStringNavType
            },

            )

    /**
     * countryList is checked first, so when both keys are missing the error names countryList.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): SeeAllCountriesArgs = SeeAllCountriesArgs(
        countryList = savedStateHandle.get<String>("countryList")
            ?: throw RuntimeException("'countryList' argument is mandatory, but was not present!"),
        addOnName = savedStateHandle.get<String>("addOnName")
            ?: throw RuntimeException("'addOnName' argument is mandatory, but was not present!")
    )

    /**
     * Each value is passed to the string nav type's serializeValue together with its argument name before being placed in the
     * path. The segment order must match route.
     */
    fun route(countryList: String, addOnName: String): Direction =
        Direction(
            "$BASE_ROUTE/${DestinationsStringNavType.serializeValue("countryList", countryList)}/${DestinationsStringNavType.serializeValue("addOnName", addOnName)}"
        )

    override fun invoke(navArgs: SeeAllCountriesArgs): Direction {
        val args = navArgs as SeeAllCountriesArgs
        return route(args.countryList, args.addOnName)
    }

    /**
     * A null bundle throws the countryList error, as the let block is skipped and the elvis branch
     * runs.
     */
    override fun argsFrom(bundle: Bundle?): SeeAllCountriesArgs = SeeAllCountriesArgs(
        countryList = bundle?.let { DestinationsStringNavType.get(it, "countryList") }
            ?: throw RuntimeException("'countryList' argument is mandatory, but was not present!"),
        addOnName = bundle?.let { DestinationsStringNavType.get(it, "addOnName") }
            ?: throw RuntimeException("'addOnName' argument is mandatory, but was not present!")
    )

    @Composable
    override fun DestinationScope<SeeAllCountriesArgs>.Content() {
        // SwitchingProvider 26, on this entry's arguments (Koin is never started here).
        val viewModel = locatorViewModel {
            // The view model receives a freshly created SavedStateHandle and three dependencies
            // taken from providers on it; the NordaFenRepos and AnalyticsBridge casts fail on null
            // or a wrong type, while the CoroutineScope cast is nullable and lets null through.
            SeeAllCountriesViewModel(createSavedStateHandle(), it.nordaFenReposProvider.get() as NordaFenRepos, it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge)
        }
        SeeAllCountriesScreen(viewModel, EventBus(navController))
    }

    override fun toString(): String = "NordaFenSeeAllCountriesScreenDestination"
}
