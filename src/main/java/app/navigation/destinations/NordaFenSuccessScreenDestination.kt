/*
 * Registers the destination at base route "call_abroad_success_screen", with a mandatory Boolean
 * path segment, recurring, and an optional expiryDate query parameter. The invoke taking a Date
 * and a flag builds the route, and both buildRoute and the YourGoodToGoArgs override funnel into
 * it. argsFrom reads both values back from a Bundle or a SavedStateHandle, using
 * AdapterRegistry.disabledMode for the date. Both read paths give the same results: a null date is
 * allowed and a missing flag throws.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.addons.AddOnDestinationScreen
import app.config2.AdapterRegistry
import com.ramcosta.composedestinations.spec.BaseRoute as DestinationBase
import com.ramcosta.composedestinations.spec.Direction
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as TypedDestination
import com.ramcosta.composedestinations.scope.DestinationScope
import app.navigation.EventBus
import app.renewal.YourGoodToGoArgs
import java.util.Date

object NordaFenSuccessScreenDestination : DestinationBase(), TypedDestination<YourGoodToGoArgs> {
    private const val BASE_ROUTE = "call_abroad_success_screen"
    /**
     * recurring sits in the path and must be present, while expiryDate is a query parameter, so a
     * route that leaves it out still matches.
     */
    private const val ROUTE_PATTERN = "$BASE_ROUTE/{recurring}?expiryDate={expiryDate}"

    override val baseRoute: String
        get() = BASE_ROUTE

    override val route: String
        get() = ROUTE_PATTERN

    // Route arguments
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("expiryDate") {
                type = AdapterRegistry.disabledMode
                // Marking the date nullable lets a route with no expiryDate, or a null date, still
                // resolve instead of failing.
                nullable = true
            },
            navArgument("recurring") { type = NavType.BoolType },
        )

    /** The route for [expiryDate] and [recurring], as Java callers build it (`app.compose.ComposeAction` 2). */
    @JvmStatic
    fun buildRoute(expiryDate: Date?, recurring: Boolean): RouteDirection = invoke(expiryDate, recurring)

    // Build route directions
    operator fun invoke(expiryDate: Date?, recurring: Boolean): RouteDirection {
        // The pieces go to HashUtils.routeOf in route order: base, flag text, query key,
        // serialized date. With recurring = false the first two pieces read
        // "call_abroad_success_screen/false".
        return HashUtils.routeOf(
            "$BASE_ROUTE/",
            recurring.toString() ?: "%02null%03",
            "?expiryDate=",
            AdapterRegistry.disabledMode.serializeValue(expiryDate),
        )
    }

    /** The route for [expiryDate] and [recurring] as the Java action builds it (`app.compose.ComposeAction`). */
    override fun invoke(navArgs: YourGoodToGoArgs): Direction {
        return invoke(navArgs.expiryDate, navArgs.recurring)
    }

    // Convert Bundle to nav args
    override fun argsFrom(bundle: Bundle?): YourGoodToGoArgs {
        // Unlike recurring, a missing expiryDate or a null bundle yields null here, not an error.
        val privateExpiryDate = bundle?.let { AdapterRegistry.disabledMode.get(it, "expiryDate") } as Date?
        val recurring = bundle?.get("recurring") as? Boolean
            ?: throw RuntimeException("'recurring' argument is mandatory, but was not present!")

        return YourGoodToGoArgs(
            expiryDate = privateExpiryDate,
            recurring = recurring
        )
    }

    // Read nav args from a SavedStateHandle
    override fun argsFrom(savedStateHandle: SavedStateHandle): YourGoodToGoArgs = fromSavedStateHandle(savedStateHandle)

    /**
     * Public and also used by argsFrom, it applies the same rules as the Bundle version: an
     * optional date and a mandatory Boolean flag.
     */
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): YourGoodToGoArgs {
        val privateExpiryDate = AdapterRegistry.disabledMode.get(savedStateHandle, "expiryDate") as Date?
        val recurring = savedStateHandle.get<Any>("recurring") as? Boolean
            ?: throw RuntimeException("'recurring' argument is mandatory, but was not present!")

        return YourGoodToGoArgs(
            expiryDate = privateExpiryDate,
            recurring = recurring
        )
    }

    // Contents
    @Composable
    override fun DestinationScope<YourGoodToGoArgs>.Content() {
        AddOnDestinationScreen(EventBus(navController), null)
    }
}
