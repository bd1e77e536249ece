/*
 * Declares the navigation destination for the auto-renew screen, whose route carries a single
 * NavRoute argument named requestSource. To navigate there, invoke or createRoute serializes the
 * value with ConverterRegistry.bannerConverter into the "auto_renew_screen/{requestSource}"
 * template. On arrival, argsFrom reads the value back with the same converter, from either a
 * Bundle or a SavedStateHandle, and Content passes it to SharedHelpers.NavigationScreen. The
 * arguments list, both argsFrom overloads and invoke all use bannerConverter, so a route this
 * object writes is one it can parse back.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.billing2.ComposeHelpers
import app.config2.ConverterRegistry
import app.consent.SharedHelpers
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as NavDestination
import com.ramcosta.composedestinations.spec.BaseRoute as NavDestinationBase
import com.ramcosta.composedestinations.spec.Direction as NavDirection
import app.navigation2.RouteDirection
import androidx.navigation.NamedNavArgument as NavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope as NavEntryScope
import plans.NavRoute

object AutoRenewScreenDestination : NavDestinationBase(), NavDestination<AutoRenewScreenNavArgs> {

    override val baseRoute = "auto_renew_screen"

    override val arguments: List<NavArgument>
        get() = listOf(
            navArgument("requestSource") { type = ConverterRegistry.bannerConverter }
        )

    override val route = "$baseRoute/{requestSource}"

    override fun argsFrom(bundle: Bundle?): AutoRenewScreenNavArgs {
        // A null bundle short-circuits to null, so a null bundle, a missing value and a stored
        // null all end in the same RuntimeException, and the screen never opens without a
        // requestSource.
        val requestSource = bundle?.let { ConverterRegistry.bannerConverter.get(it, "requestSource") } as NavRoute?
            ?: throw RuntimeException("'requestSource' argument is mandatory, but was not present!")
        return AutoRenewScreenNavArgs(requestSource)
    }

    /** The same read from a SavedStateHandle, with the same error. */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = AutoRenewScreenNavArgs(
        ConverterRegistry.bannerConverter.get(savedStateHandle, "requestSource") as NavRoute?
            ?: throw RuntimeException("'requestSource' argument is mandatory, but was not present!"),
    )

    @Composable
    override fun NavEntryScope<AutoRenewScreenNavArgs>.Content() {
        val requestSource = navArgs.requestSource
        // The first parameter is passed as null; navigator and navController are supplied by the
        // destination scope this composable runs in.
        SharedHelpers.NavigationScreen(null, navigator, navController, requestSource)
    }

    /** The route for [requestSource], as Java callers build it (`SubscriptionActionLambda`, `PlanClickAction`). */
    @JvmStatic
    fun createRoute(requestSource: NavRoute): RouteDirection = invoke(requestSource)

    /**
     * createRoute and the NavArgs overload both delegate here, so this is the only place that
     * serializes requestSource into a route string.
     */
    operator fun invoke(requestSource: NavRoute): RouteDirection {
        val encodedRequestSource = ConverterRegistry.bannerConverter.serializeValue(requestSource)
        return ComposeHelpers.createRoute("$baseRoute/$encodedRequestSource")
    }

    override fun invoke(navArgs: AutoRenewScreenNavArgs): NavDirection = invoke(navArgs.requestSource)

    /** The route for [requestSource] as the Java actions build it (`PlanClickAction`, `SubscriptionActionLambda`). */
    override fun toString(): String = "AutoRenewScreenDestination"
}
