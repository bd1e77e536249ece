/*
 * Maps the addon detail screen to a route with a mandatory addonId path segment and an optional
 * destination query parameter, and builds or restores AddonsDetailScreenNavArgs from it.
 * buildRoute is where both values are serialized; invoke forwards to it, and Content passes the
 * restored pair plus the navigator to UiScreens.ViewModelScreen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import addons.UiScreens
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import app.navigation.destinations.AddonsDetailScreenDestinationNavArgs as AddonsDetailScreenNavArgs

object AddonsDetailScreenDestination : BaseRoute(), TypedDestinationSpec<AddonsDetailScreenNavArgs> {
    override val baseRoute = "addons_detail_screen"
    /**
     * addonId sits in the path and so must be present for a route to match, while destination sits
     * in the query and may be left out.
     */
    override val route = "$baseRoute/{addonId}?destination={destination}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("addonId") { type = stringArg },
            navArgument("destination") { type = stringArg; nullable = true },
        )

    @Composable
    override fun DestinationScope<AddonsDetailScreenNavArgs>.Content() {
        val navArgs = navArgs
        return UiScreens.ViewModelScreen(navArgs.addonId, navArgs.destination, null, navigator)
    }

    fun buildRoute(addonId: String, destination: String?): RouteDirection {
        // Each value goes through stringArg.serializeValue with its own key, so the text written
        // here is what the declared argument types parse back.
        return RouteDirection("$baseRoute/${stringArg.serializeValue("addonId", addonId)}?destination=${stringArg.serializeValue("destination", destination)}")
    }

    override fun invoke(navArgs: AddonsDetailScreenNavArgs): Direction {
        val args = navArgs
        return buildRoute(args.addonId, args.destination)
    }

    override fun argsFrom(bundle: Bundle?): AddonsDetailScreenNavArgs {
        // A null bundle and a missing addonId both reach the throw, while destination on the next
        // line is simply null when absent.
        val addonId = bundle?.let { NavType.StringType[it, "addonId"] }
            ?: throw RuntimeException("'addonId' argument is mandatory, but was not present!")
        val destination = bundle?.let { NavType.StringType[it, "destination"] }
        return AddonsDetailScreenNavArgs(addonId, destination)
    }

    /**
     * Follows the Bundle overload: addonId is mandatory and throws the same message when missing,
     * destination may be null.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): AddonsDetailScreenNavArgs = AddonsDetailScreenNavArgs(
        savedStateHandle.get<String>("addonId")
            ?: throw RuntimeException("'addonId' argument is mandatory, but was not present!"),
        savedStateHandle.get<String>("destination"),
    )

    override fun toString(): String = "AddonsDetailScreenDestination"
}
