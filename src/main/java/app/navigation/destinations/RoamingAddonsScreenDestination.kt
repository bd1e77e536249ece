/*
 * Registers a destination whose route has one string path segment, roamingDestination, and shows
 * the add-ons screen for that value. invoke encodes the string for the route and marks two cases
 * that plain encoding can't express. argsFrom reads the string back from a Bundle or
 * SavedStateHandle and throws if it is absent. The one name links the pattern, the argument list
 * and both readers.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import app.helper.AppHelpers
import com.ramcosta.composedestinations.spec.BaseRoute as DestinationBase
import com.ramcosta.composedestinations.spec.Direction
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as TypedDestination
import com.ramcosta.composedestinations.scope.DestinationScope
import app.billing2.ComposeHelpers.Companion.createRoute

object RoamingAddonsScreenDestination : DestinationBase(),
    TypedDestination<RoamingAddonsScreenDestinationNavArgs> {
    private const val BASE_ROUTE = "roaming_addons_screen"
    private const val ROUTE_PATTERN = "$BASE_ROUTE/{roamingDestination}"

    override val baseRoute: String
        get() = BASE_ROUTE

    override val route: String
        get() = ROUTE_PATTERN

    // Route arguments
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("roamingDestination") { type = stringArg },
        )

    // Build route directions
    operator fun invoke(roamingDestination: String): RouteDirection {
        // Values equal to the placeholder or empty get marker prefixes
        val encodedArg = when {
            // A value equal to the literal placeholder text gets a marker prefix so it is not
            // mistaken for the unfilled slot.
            roamingDestination == "{roamingDestination}" -> "%02def%03${encodeForRoute(roamingDestination)}"
            // An empty string is replaced by a marker so the path segment is never left blank.
            roamingDestination.isEmpty() -> "%02%03"
            else -> encodeForRoute(roamingDestination)
        }
        // For example, "Spain" gives "roaming_addons_screen/Spain"; characters with special
        // meaning in a route are escaped by encodeForRoute.
        return createRoute("$BASE_ROUTE/$encodedArg")
    }

    override fun invoke(navArgs: RoamingAddonsScreenDestinationNavArgs): Direction {
        return invoke(navArgs.roamingDestination)
    }

    // Convert Bundle to nav args
    override fun argsFrom(bundle: Bundle?): RoamingAddonsScreenDestinationNavArgs {
        // This read uses NavType.StringType directly, and a null bundle or missing key reaches the
        // throw.
        val roamingDestination = bundle?.let { NavType.StringType[it, "roamingDestination"] } as String?
            ?: throw RuntimeException("'roamingDestination' argument is mandatory, but was not present!")

        return RoamingAddonsScreenDestinationNavArgs(
            roamingDestination = roamingDestination,
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle) = RoamingAddonsScreenDestinationNavArgs(
        savedStateHandle.get<String>("roamingDestination")
            ?: throw RuntimeException("'roamingDestination' argument is mandatory, but was not present!"),
    )

    // Contents
    @Composable
    override fun DestinationScope<RoamingAddonsScreenDestinationNavArgs>.Content() {
        // The screen receives the string read from the route plus the navigator, with null as the
        // middle argument.
        AppHelpers.ShowAddOnsScreen(navArgs.roamingDestination, null, navigator)
    }
}
