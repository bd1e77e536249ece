package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import app.config2.AdapterRegistry
import app.navigation.scope.NavEntryScope
import app.navigation2.NavDestination
import app.navigation2.NavRouteRequest
import app.navigation2.TypedDestination
import app.sim.ui.ViewModelCallScreen
import app.ui.screens.navArgument

/**
 * Destination whose only path argument is the country, carried through
 * AdapterRegistry.cookieAdapter in both directions.
 */
data object NordaFenComingSoonScreenDestination : NavDestination(),
    TypedDestination<NordaFenComingSoonScreenDestinationNavArgs> {

    private const val SCREEN_PATH = "call_abroad_coming_soon_screen"
    /**
     * The placeholder name must equal COUNTRY, the key that arguments and argsFrom use; renaming
     * only one side breaks the argument lookup.
     */
    const val ROUTE = "${SCREEN_PATH}/{$COUNTRY}"

    override val baseRoute: String = SCREEN_PATH
    override val route: String = ROUTE
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(COUNTRY) {
                type = AdapterRegistry.cookieAdapter
            }
        )

    override fun invoke(args: NordaFenComingSoonScreenDestinationNavArgs): NavRouteRequest {
        // Encoded with the same adapter declared as the argument type, so argsFrom can read it
        // back.
        val country = AdapterRegistry.cookieAdapter.encode(args.country)
        val route = "${SCREEN_PATH}/$country"
        return app.billing2.createRoute(route)
    }

    /**
     * There is no default country: a null bundle or a missing key throws.
     */
    override fun argsFrom(bundle: Bundle?): NordaFenComingSoonScreenDestinationNavArgs =
        NordaFenComingSoonScreenDestinationNavArgs(
            country = bundle?.let { AdapterRegistry.cookieAdapter[it, COUNTRY] }
                ?: throw RuntimeException("'$COUNTRY' argument is mandatory, but was not present!")
        )

    @Composable
    override fun NavEntryScope.Content() {
        with(state) {
            ViewModelCallScreen(
                entry = entry(),
                country = value.country,
            )
        }
    }
}

@PublishedApi
internal const val COUNTRY = "country"
