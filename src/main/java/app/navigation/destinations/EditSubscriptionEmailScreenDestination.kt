package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.encoding.encodeRouteValue
import app.navigation.results.rememberResultRecipient
import app.navigation.scope.NavDestinationScope
import app.navigation2.BaseNavDestination
import app.navigation2.NavDestination
import app.navigation2.NavDirection
import app.navigation2.RouteDirection
import app.plan.EditSubscriptionEmailScreenNavArgs
import app.plan.EditSubscriptionEmailScreenRoute
import app.routing.routeDirection
import app.savedstate.SavedStateArgType

object EditSubscriptionEmailScreenDestination : BaseNavDestination(),
    NavDestination<EditSubscriptionEmailScreenNavArgs> {
    override val route: String = RELATIVE_PATH + ARGUMENTS_LIST
    override val baseRoute: String = RELATIVE_PATH
    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("subscriptionId", EditSubscriptionNavArgumentConfigurator(0)),
    )

    /**
     * A null bundle and a missing key both end in the same exception, so this screen can't open
     * without an id.
     */
    override fun argsFrom(bundle: Bundle?): EditSubscriptionEmailScreenNavArgs {
        val subscriptionId = bundle?.let { NavType.StringType.get(it, "subscriptionId") }
            ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")
        return EditSubscriptionEmailScreenNavArgs(subscriptionId)
    }

    override fun invoke(args: EditSubscriptionEmailScreenNavArgs): NavDirection = route(args.subscriptionId)


    /**
     * The result type and source here must match the OTP screen's rememberResultBackNavigator
     * call, which also uses StringType; otherwise the returned value is never delivered.
     */
    @Composable
    override fun NavDestinationScope<EditSubscriptionEmailScreenNavArgs>.Content() {
        EditSubscriptionEmailScreenRoute(
            null,
            navigator,
            rememberResultRecipient(backStackEntry, EditSubscriptionOtpScreenDestination::class, SavedStateArgType.StringType),
        )
    }

    /**
     * A raw value equal to "{subscriptionId}" would read like the unfilled template, and an empty
     * one would leave the route ending in "/", so both are rewritten before being used as the path
     * segment.
     */
    fun route(subscriptionId: String): RouteDirection {
        // Values equal to the placeholder or empty get marker-wrapped encodings
        val subscriptionId = when {
            subscriptionId == "{subscriptionId}" -> "%02def%03" + encodeRouteValue(subscriptionId)
            subscriptionId.isEmpty() -> "%02%03"
            else -> encodeRouteValue(subscriptionId)
        }
        return routeDirection("edit_subscription_email_screen/$subscriptionId")
    }

    override fun toString(): String = "EditSubscriptionEmailScreenDestination"


    private const val RELATIVE_PATH = "edit_subscription_email_screen"

    private const val ARGUMENTS_LIST = "/{subscriptionId}"
}
