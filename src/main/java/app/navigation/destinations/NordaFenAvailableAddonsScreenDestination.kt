/*
 * Defines the call-abroad add-on destination, keyed by one AddonCountry in the route path. invoke
 * serializes the country with the cookie adapter, the same adapter that the navArgument declares
 * and that both argsFrom methods read with. Content shows CallAbroadAddonScreen with the scope's
 * navigator.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.config2.AdapterRegistry
import com.ramcosta.composedestinations.spec.BaseRoute as BaseDestination
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as TypedDestination
import nordafen.NordaFenAvailableAddonsArgs
import com.ramcosta.composedestinations.scope.DestinationScope as ScreenScope
import androidx.lifecycle.SavedStateHandle
import app.upgrades.AddonCountry
import screens.CallAbroadAddonScreen

object NordaFenAvailableAddonsScreenDestination : BaseDestination(),
    TypedDestination<NordaFenAvailableAddonsArgs> {
    override val baseRoute: String = "call_abroad_available_addons_screen"

    override val route: String =
        "$baseRoute/{addonCountry}"

    /**
     * The route is built inline, with no placeholder or empty-value markers; for example, a
     * country serialized as C becomes "call_abroad_available_addons_screen/C".
     */
    override fun invoke(navArgs: NordaFenAvailableAddonsArgs) =
        "${baseRoute}/${
            AdapterRegistry.cookieAdapter
                .serializeValue(navArgs.addonCountry)
        }".let { RouteDirection(it) }

    override val arguments: List<NamedNavArgument> =
        listOf(
            navArgument("addonCountry") {
                type = AdapterRegistry.cookieAdapter
            },
        )

    /**
     * A null bundle, a missing key or a null result from the adapter all reach the elvis and
     * throw; a non-null value of another type fails the cast.
     */
    override fun argsFrom(bundle: Bundle?): NordaFenAvailableAddonsArgs =
        NordaFenAvailableAddonsArgs(
            addonCountry =
                bundle?.let { AdapterRegistry.cookieAdapter.get(it, "addonCountry") as AddonCountry? }
                    ?: throw RuntimeException(
                        "'addonCountry' argument is mandatory, but was not present!",
                    ),
        )

    override fun argsFrom(savedStateHandle: SavedStateHandle) = fromSavedStateHandle(savedStateHandle)

    /** Reads the country from a SavedStateHandle; a missing country throws. */
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) = NordaFenAvailableAddonsArgs(
        AdapterRegistry.cookieAdapter.get(savedStateHandle, "addonCountry") as AddonCountry?
            ?: throw RuntimeException("'addonCountry' argument is mandatory, but was not present!"),
    )

    @Composable
    override fun ScreenScope<NordaFenAvailableAddonsArgs>.Content() {
        val scope = this
        CallAbroadAddonScreen(null, scope.navigator)
    }

    override fun toString(): String = "NordaFenAvailableAddonsScreenDestination"
}
