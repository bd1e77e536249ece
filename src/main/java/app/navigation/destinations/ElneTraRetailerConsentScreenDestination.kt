/*
 * Declares the retailer consent screen, whose route carries a subscriptionId and a
 * comingFromOnBoarding flag as two path segments. Content passes the whole ConsentScreenNavArgs
 * and a new EventBus to ViewUtils.showNavArgsScreen. buildRoute encodes the id and appends the
 * flag for invoke. The SavedStateHandle overload of argsFrom copies the handle into a Bundle, so
 * both overloads share the Bundle reader and its two mandatory checks.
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
import app.executors.ViewUtils
import elnetra.ElneTraCurrysConsentScreenNavArgs as ConsentScreenNavArgs

object ElneTraRetailerConsentScreenDestination : BaseRoute(), TypedDestinationSpec<ConsentScreenNavArgs> {
    override val baseRoute = "communication_preferences_currys_consent_screen"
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
    override fun DestinationScope<ConsentScreenNavArgs>.Content() {
        val navArgs = this.navArgs
        // The args object is passed whole, so the screen reads both the id and the flag from it.
        return ViewUtils.showNavArgsScreen(null, EventBus(navController), navArgs)
    }

    fun buildRoute(subscriptionId: String, comingFromOnBoarding: Boolean): RouteDirection {
        // Default placeholders and empty ids are written as marker values
        val encodedSubscriptionId = when {
            // Uses the same placeholder and empty checks and marker texts as the other
            // subscription routes in this package, so a given id encodes the same way for each of
            // these screens.
            subscriptionId == "{subscriptionId}" -> "%02def%03" + encodeForRoute(subscriptionId)
            subscriptionId.isEmpty() -> "%02%03"
            else -> encodeForRoute(subscriptionId)
        }
        // Example: id abc with flag true gives
        // communication_preferences_currys_consent_screen/abc/true.
        return RouteDirection("$baseRoute/$encodedSubscriptionId/$comingFromOnBoarding")
    }

    override fun invoke(navArgs: ConsentScreenNavArgs): Direction {
        val args = navArgs as ConsentScreenNavArgs
        return buildRoute(args.subscriptionId, args.comingFromOnBoarding)
    }

    override fun argsFrom(bundle: Bundle?): ConsentScreenNavArgs {
        // The id is checked before the flag, so a Bundle missing both reports the subscriptionId
        // error.
        val subscriptionId = bundle?.let { NavType.StringType[it, "subscriptionId"] }
            ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")
        // The flag must be stored as a Boolean; a missing key or a value of any other type fails
        // the safe cast and throws.
        val comingFromOnBoarding = bundle?.get("comingFromOnBoarding") as? Boolean
            ?: throw RuntimeException("'comingFromOnBoarding' argument is mandatory, but was not present!")
        return ConsentScreenNavArgs(subscriptionId, comingFromOnBoarding)
    }

    /** Reads both arguments from a SavedStateHandle, with the same errors as the Bundle variant. */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ConsentScreenNavArgs = argsFrom(
        bundleOf(*savedStateHandle.keys().map { it to savedStateHandle.get<Any?>(it) }.toTypedArray())
    )

    override fun toString(): String = "ElneTraCurrysConsentScreenDestination"
}
