/*
 * Declares the add-on confirmation destination, with the country and the add-on id as two path
 * segments. invoke encodes the country with cookieAdapter and the id by placeholder, empty and
 * URL-encode rules. The declared navArgument types decode that text, and the argsFrom pair
 * rebuilds NordaFenConfirmAddonArgs from a SavedStateHandle or a Bundle for AddOnViewModelScreen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import app.config2.AdapterRegistry
import encoding.urlEncode
import app.dashboard.AddOnViewModelScreen
import app.navigation.EventBus
import com.ramcosta.composedestinations.scope.DestinationScope as NavEntryScope
import com.ramcosta.composedestinations.spec.BaseRoute as NavDestination
import com.ramcosta.composedestinations.spec.Direction as NavRouteRequest
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as TypedDestination
import app.saving.NordaFenConfirmAddonArgs
import androidx.navigation.navArgument
import app.upgrades.AddonCountry

data object NordaFenConfirmAddonScreenDestination : NavDestination(),
    TypedDestination<NordaFenConfirmAddonArgs> {

    private const val SCREEN_PATH = "call_abroad_confirm_addon_screen"
    /**
     * The country comes first and the id second, e.g. call_abroad_confirm_addon_screen/<encoded
     * country>/<encoded id>.
     */
    const val ROUTE = "${SCREEN_PATH}/{$ADDON_COUNTRY}/{$ADDON_ID}"

    override val baseRoute: String = SCREEN_PATH
    override val route: String = ROUTE
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(ADDON_COUNTRY) {
                type = AdapterRegistry.cookieAdapter
            },
            navArgument(ADDON_ID) {
                type = stringArg
            }
        )

    /**
     * Reads the country through the adapter and the id as a plain String, throwing a
     * RuntimeException that names the first absent value. A wrong non-null country type would
     * throw ClassCastException from the plain cast.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NordaFenConfirmAddonArgs =
        NordaFenConfirmAddonArgs(
            addonCountry = AdapterRegistry.cookieAdapter.get(savedStateHandle, ADDON_COUNTRY) as AddonCountry?
                ?: throw RuntimeException("'$ADDON_COUNTRY' argument is mandatory, but was not present!"),
            addonId = savedStateHandle.get<String>(ADDON_ID)
                ?: throw RuntimeException("'$ADDON_ID' argument is mandatory, but was not present!"),
        )

    operator fun invoke(addonCountry: AddonCountry, addonId: String): RouteDirection {
        // An empty addonId becomes a marker pair rather than an empty segment. The literal
        // {addonId} placeholder gets a marker prefix before encoding.
        val route =
            "${SCREEN_PATH}/${
                AdapterRegistry.cookieAdapter.encode(addonCountry)
            }/${
                when {
                    addonId == "{$ADDON_ID}" -> "%02def%03${addonId.urlEncode()}"
                    addonId.isEmpty() -> "%02%03"
                    else -> addonId.urlEncode()
                }
            }"
        return app.billing2.ComposeHelpers.createRoute(route)
    }

    override fun invoke(args: NordaFenConfirmAddonArgs): NavRouteRequest {
        val addonCountry = args.addonCountry
        val addonId = args.addonId
        return invoke(addonCountry, addonId)
    }

    /**
     * A null bundle fails on addonCountry, the first field in constructor order.
     */
    override fun argsFrom(bundle: Bundle?): NordaFenConfirmAddonArgs =
        NordaFenConfirmAddonArgs(
            addonCountry = bundle?.let { AdapterRegistry.cookieAdapter[it, ADDON_COUNTRY] as AddonCountry? }
                ?: throw RuntimeException("'$ADDON_COUNTRY' argument is mandatory, but was not present!"),
            addonId = bundle?.let { NavType.StringType[it, ADDON_ID] }
                ?: throw RuntimeException("'$ADDON_ID' argument is mandatory, but was not present!"),
        )

    @Composable
    override fun NavEntryScope<NordaFenConfirmAddonArgs>.Content() {
        // The screen receives only the entry and an EventBus, not the parsed args.
        AddOnViewModelScreen(
            entry = navBackStackEntry, navigator = EventBus(navController),
        )
    }
}

private const val ADDON_COUNTRY: String = "addonCountry"
private const val ADDON_ID: String = "addonId"
