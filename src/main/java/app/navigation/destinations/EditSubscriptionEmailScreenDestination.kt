/*
 * Defines the navigation destination for editing a subscription's email, keyed by a single
 * subscriptionId path segment. route encodes the id with android.net.Uri.encode, argsFrom reads it
 * back as a string from a Bundle or SavedStateHandle, and invoke rebuilds the route from parsed
 * args. Content wires the screen to a result recipient for EditSubscriptionOtpScreenDestination,
 * which on its side creates a String result back-navigator. The result type String and STRING_TYPE
 * must therefore match on both destinations.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import android.net.Uri.encode as encodeRouteValue
import com.ramcosta.composedestinations.scope.resultRecipient as rememberResultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope as NavDestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute as BaseNavDestination
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as NavDestination
import com.ramcosta.composedestinations.spec.Direction as NavDirection
import app.navigation2.RouteDirection
import app.plan.EditSubscriptionEmailScreenNavArgs
import app.plan.EditSubscriptionEmailScreenRoute
import app.navigation2.RouteDirection as routeDirection
import androidx.lifecycle.SavedStateHandle
import app.navigation.EventBus
import app.savedstate.SavedStateArgType

object EditSubscriptionEmailScreenDestination : BaseNavDestination(),
    NavDestination<EditSubscriptionEmailScreenNavArgs> {
    override val route: String = RELATIVE_PATH + ARGUMENTS_LIST
    override val baseRoute: String = RELATIVE_PATH
    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("subscriptionId") { EditSubscriptionNavArgumentConfigurator(0)(this) },
    )

    override fun argsFrom(bundle: Bundle?): EditSubscriptionEmailScreenNavArgs {
        // A null bundle and a missing id both throw, since there is no default.
        val subscriptionId = bundle?.let { NavType.StringType.get(it, "subscriptionId") }
            ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")
        return EditSubscriptionEmailScreenNavArgs(subscriptionId)
    }

    /** Reads the id from a SavedStateHandle; a missing id throws as in the Bundle variant. */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = EditSubscriptionEmailScreenNavArgs(
        savedStateHandle.get<String>("subscriptionId")
            ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!"),
    )

    override fun invoke(args: EditSubscriptionEmailScreenNavArgs): NavDirection = route(args.subscriptionId)


    @Composable
    override fun NavDestinationScope<EditSubscriptionEmailScreenNavArgs>.Content() {
        // Unlike the OTP destination, this one does not pass navArgs to its screen.
        EditSubscriptionEmailScreenRoute(
            null,
            EventBus(navController),
            rememberResultRecipient<EditSubscriptionOtpScreenDestination, String>(SavedStateArgType.STRING_TYPE),
        )
    }

    fun route(subscriptionId: String): RouteDirection {
        // Values equal to the placeholder or empty get marker-wrapped encodings
        val subscriptionId = when {
            // Uri.encode escapes the braces, so an id equal to {subscriptionId} becomes
            // %02def%03%7BsubscriptionId%7D.
            subscriptionId == "{subscriptionId}" -> "%02def%03" + encodeRouteValue(subscriptionId)
            // An empty id would otherwise leave edit_subscription_email_screen/ with an empty
            // segment, so %02%03 fills it.
            subscriptionId.isEmpty() -> "%02%03"
            else -> encodeRouteValue(subscriptionId)
        }
        // The literal repeats RELATIVE_PATH and must stay identical to it.
        return routeDirection("edit_subscription_email_screen/$subscriptionId")
    }

    override fun toString(): String = "EditSubscriptionEmailScreenDestination"


    private const val RELATIVE_PATH = "edit_subscription_email_screen"

    private const val ARGUMENTS_LIST = "/{subscriptionId}"
}
