package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.config2.AdapterRegistry
import app.navigation2.BaseDestination
import app.navigation2.RouteDirection
import app.navigation2.TypedDestination
import nordafen.NordaFenAvailableAddonsArgs
import scope.ScreenScope
import screens.CallAbroadAddonScreen

object NordaFenAvailableAddonsScreenDestination : BaseDestination(),
    TypedDestination<NordaFenAvailableAddonsArgs> {
    override val baseRoute: String = "call_abroad_available_addons_screen"

    override val route: String =
        "$baseRoute/{addonCountry}"

    /**
     * Builds the route inline, without a createRoute helper. The country is serialized by
     * cookieAdapter, the same NavType that parses it back in argsFrom.
     */
    override fun invoke(navArgs: NordaFenAvailableAddonsArgs) =
        "${baseRoute}/${
            AdapterRegistry.cookieAdapter
                .serialize(navArgs.addonCountry)
        }".let { RouteDirection(it) }

    override val arguments: List<NamedNavArgument> =
        listOf(
            navArgument("addonCountry") {
                type = AdapterRegistry.cookieAdapter
            },
        )

    /**
     * A null bundle or a missing addonCountry throws, because there is no default country.
     */
    override fun argsFrom(bundle: Bundle?): NordaFenAvailableAddonsArgs =
        NordaFenAvailableAddonsArgs(
            addonCountry =
                bundle?.let { AdapterRegistry.cookieAdapter.get(it, "addonCountry") }
                    ?: throw RuntimeException(
                        "'addonCountry' argument is mandatory, but was not present!",
                    ),
        )

    @Composable
    override fun Content(scope: ScreenScope<NordaFenAvailableAddonsArgs>) {
        CallAbroadAddonScreen(null, scope.navigator)
    }

    override fun toString(): String = "NordaFenAvailableAddonsScreenDestination"
}
