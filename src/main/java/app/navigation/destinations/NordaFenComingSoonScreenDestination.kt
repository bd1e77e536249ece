/*
 * Declares the coming-soon destination, keyed by one AddonCountry path segment. invoke encodes the
 * country with cookieAdapter. That same adapter is the declared navArgument type that decodes the
 * segment, and the argsFrom pair rebuilds the args before the country is handed to
 * ViewModelCallScreen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import app.config2.AdapterRegistry
import app.upgrades.AddonCountry
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute as NavDestination
import com.ramcosta.composedestinations.spec.Direction as NavRouteRequest
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as TypedDestination
import app.sim.ui.ViewModelCallScreen
import androidx.navigation.navArgument

data object NordaFenComingSoonScreenDestination : NavDestination(),
    TypedDestination<NordaFenComingSoonScreenDestinationNavArgs> {

    private const val SCREEN_PATH = "call_abroad_coming_soon_screen"
    const val ROUTE = "${SCREEN_PATH}/{$COUNTRY}"

    override val baseRoute: String = SCREEN_PATH
    override val route: String = ROUTE
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(COUNTRY) {
                type = AdapterRegistry.cookieAdapter
            }
        )

    /**
     * The segment comes from cookieAdapter.encode, giving call_abroad_coming_soon_screen/<encoded
     * country>, so parsing works only if that adapter round-trips the country.
     */
    override fun invoke(args: NordaFenComingSoonScreenDestinationNavArgs): NavRouteRequest {
        val country = AdapterRegistry.cookieAdapter.encode(args.country)
        val route = "${SCREEN_PATH}/$country"
        return app.billing2.ComposeHelpers.createRoute(route)
    }

    /**
     * The cast sits outside the let, so a null bundle and a missing key both reach the same
     * RuntimeException.
     */
    override fun argsFrom(bundle: Bundle?): NordaFenComingSoonScreenDestinationNavArgs =
        NordaFenComingSoonScreenDestinationNavArgs(
            country = bundle?.let { AdapterRegistry.cookieAdapter[it, COUNTRY] } as AddonCountry?
                ?: throw RuntimeException("'$COUNTRY' argument is mandatory, but was not present!")
        )

    override fun argsFrom(savedStateHandle: SavedStateHandle) = NordaFenComingSoonScreenDestinationNavArgs(
        AdapterRegistry.cookieAdapter.get(savedStateHandle, COUNTRY) as AddonCountry?
            ?: throw RuntimeException("'$COUNTRY' argument is mandatory, but was not present!"),
    )

    @Composable
    override fun DestinationScope<NordaFenComingSoonScreenDestinationNavArgs>.Content() {
            // The parsed country is passed in directly, together with the entry and an EventBus
            // over the NavController.
            ViewModelCallScreen(
                entry = navBackStackEntry,
                country = navArgs.country,
                navigator = app.navigation.EventBus(navController),
            )
    }
}

@PublishedApi
internal const val COUNTRY = "country"
