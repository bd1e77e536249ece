package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.billing2.ComposeHelpers
import app.config2.ConverterRegistry
import app.consent.SharedHelpers
import app.navigation2.NavDestination
import app.navigation2.NavDestinationBase
import app.navigation2.NavDirection
import app.navigation2.RouteDirection
import navargs.NavArgument
import navdsl.navArgument
import navscope.NavEntryScope
import plans.NavRoute

/**
 * Single-argument destination. The key "requestSource" must match in the argument list, the route
 * placeholder and argsFrom, or parsing throws.
 */
object AutoRenewScreenDestination : NavDestinationBase(), NavDestination<AutoRenewScreenNavArgs> {

    override val baseRoute = "auto_renew_screen"

    override val arguments: List<NavArgument>
        get() = listOf(
            navArgument("requestSource") { type = ConverterRegistry.requestSourceType }
        )

    override val route = "$baseRoute/{requestSource}"

    override fun argsFrom(bundle: Bundle?): AutoRenewScreenNavArgs {
        // A null bundle and a missing value both end in the RuntimeException. This argument has no
        // default.
        val requestSource = bundle?.let { ConverterRegistry.requestSourceType.get("requestSource", it) } as NavRoute?
            ?: throw RuntimeException("'requestSource' argument is mandatory, but was not present!")
        return AutoRenewScreenNavArgs(requestSource)
    }

    @Composable
    override fun NavEntryScope<AutoRenewScreenNavArgs>.Content() {
        val requestSource = navArgs.requestSource
        SharedHelpers.NavigationScreen(null, modifier(), navController, requestSource)
    }

    operator fun invoke(requestSource: NavRoute): RouteDirection {
        // This is the same converter that argsFrom reads with, so a value built here parses back
        // to the same NavRoute.
        val encodedRequestSource = ConverterRegistry.requestSourceType.serializeValue(requestSource)
        return ComposeHelpers.createRoute("$baseRoute/$encodedRequestSource")
    }

    override fun invoke(navArgs: AutoRenewScreenNavArgs): NavDirection = invoke(navArgs.requestSource)

    override fun toString(): String = "AutoRenewScreenDestination"
}
