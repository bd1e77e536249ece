/*
 * Declares the retailer email screen, whose route carries a subscriptionId and a
 * comingFromOnBoarding flag as two path segments. Content passes the whole RetailerEmailNavArgs
 * and a new EventBus to RetailerEmailScreens.showRetailerEmailScreen. buildRoute encodes the id
 * and appends the flag for invoke. The SavedStateHandle overload of argsFrom copies the handle
 * into a Bundle, so both overloads share the Bundle reader and its two mandatory checks.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import app.navigation.EventBus
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import app.elnetra.RetailerEmailNavArgs
import app.emailpreferences.RetailerEmailScreens

object ElneTraRetailerEmailScreenDestination : BaseRoute(), TypedDestinationSpec<RetailerEmailNavArgs> {
    override val baseRoute = "communication_preferences_currys_email_screen"
    /**
     * Both segments are required, and their order, id then flag, must match what buildRoute
     * writes.
     */
    override val route = "$baseRoute/{subscriptionId}/{comingFromOnBoarding}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("subscriptionId") { type = stringArg },
            navArgument("comingFromOnBoarding") { type = NavType.BoolType },
        )

    @Composable
    override fun DestinationScope<RetailerEmailNavArgs>.Content() {
        val navArgs = this.navArgs
        // The args object is passed whole, so the screen reads both the id and the flag from it.
        return RetailerEmailScreens.showRetailerEmailScreen(null, EventBus(navController), navArgs)
    }

    fun buildRoute(subscriptionId: String, comingFromOnBoarding: Boolean): RouteDirection {
        // Default placeholders and empty ids are written as marker values
        val encodedSubscriptionId = when {
            // Same placeholder and empty checks and marker texts as the consent screen route, so
            // an id encodes identically for both retailer screens.
            subscriptionId == "{subscriptionId}" -> "%02def%03" + encodeForRoute(subscriptionId)
            subscriptionId.isEmpty() -> "%02%03"
            else -> encodeForRoute(subscriptionId)
        }
        // Example: id abc with flag false gives
        // communication_preferences_currys_email_screen/abc/false.
        return RouteDirection("$baseRoute/$encodedSubscriptionId/$comingFromOnBoarding")
    }

    override fun invoke(navArgs: RetailerEmailNavArgs): Direction {
        val args = navArgs as RetailerEmailNavArgs
        return buildRoute(args.subscriptionId, args.comingFromOnBoarding)
    }

    override fun argsFrom(bundle: Bundle?): RetailerEmailNavArgs {
        // The id is checked before the flag, so a Bundle missing both reports the subscriptionId
        // error.
        val subscriptionId = bundle?.let { NavType.StringType[it, "subscriptionId"] }
            ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")
        // The flag must be stored as a Boolean; a missing key or a value of any other type fails
        // the safe cast and throws.
        val comingFromOnBoarding = bundle?.get("comingFromOnBoarding") as? Boolean
            ?: throw RuntimeException("'comingFromOnBoarding' argument is mandatory, but was not present!")
        return RetailerEmailNavArgs(subscriptionId, comingFromOnBoarding)
    }

    /** Reads both arguments from a SavedStateHandle, with the same errors as the Bundle variant. */
    override fun argsFrom(savedStateHandle: SavedStateHandle): RetailerEmailNavArgs = argsFrom(
        bundleOf(*savedStateHandle.keys().map { it to savedStateHandle.get<Any?>(it) }.toTypedArray())
    )

    override fun toString(): String = "ElneTraCurrysEmailScreenDestination"
}
