/*
 * Defines the navigation destination for the subscription status checker screen, with one Boolean
 * in the path and one Boolean in the query. route writes both flags into the slots that the
 * template names, and invoke builds the same string from parsed args. argsFrom reads the flags
 * back by those names from a Bundle or SavedStateHandle. The template, the navArgument names and
 * the string built in route must therefore stay in step. Content reads the parsed args and passes
 * both flags to ShowConsentCard with the scope's navigator.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope as NavDestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute as BaseNavDestination
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as NavDestination
import com.ramcosta.composedestinations.spec.Direction as NavDirection
import app.navigation2.RouteDirection
import app.onboarding.otp.NavArgumentSetup as SubscriptionNavArgumentConfigurator
import app.navigation2.RouteDirection as routeDirection
import app.subscription.ShowConsentCard

public object AddSubscriptionStatusCheckerScreenDestination : BaseNavDestination(),
    NavDestination<AddSubscriptionStatusCheckerScreenNavArgs> {
    override val route: String = RELATIVE_PATH + QUERY_PARAMS
    override val baseRoute: String = RELATIVE_PATH
    /**
     * Each name here must match a placeholder in route. This is a getter, so a new list is built
     * on every read.
     */
    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("comingFromOnBoarding") { SubscriptionNavArgumentConfigurator(3)(this) },
        navArgument("comingFromRelink") { SubscriptionNavArgumentConfigurator(4)(this) },
    )

    override fun argsFrom(bundle: Bundle?): AddSubscriptionStatusCheckerScreenNavArgs {
        // The safe cast yields null for a null bundle, a missing key and a non-Boolean value, so
        // all three cases end in the same exception.
        val comingFromOnBoarding = bundle?.get("comingFromOnBoarding") as? Boolean
            ?: throw RuntimeException("'comingFromOnBoarding' argument is mandatory, but was not present!")
        val comingFromRelink = bundle?.get("comingFromRelink") as? Boolean
            ?: throw RuntimeException("'comingFromRelink' argument is not mandatory and not nullable but was not present!")
        return AddSubscriptionStatusCheckerScreenNavArgs(comingFromOnBoarding, comingFromRelink)
    }

    /** The same two reads from a SavedStateHandle, with the same errors. */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = AddSubscriptionStatusCheckerScreenNavArgs(
        savedStateHandle.get<Any?>("comingFromOnBoarding") as? Boolean
            ?: throw RuntimeException("'comingFromOnBoarding' argument is mandatory, but was not present!"),
        savedStateHandle.get<Any?>("comingFromRelink") as? Boolean
            ?: throw RuntimeException("'comingFromRelink' argument is not mandatory and not nullable but was not present!"),
    )

    /**
     * Delegates to route, so a direction built from parsed args has the same format as one built
     * from raw flags.
     */
    override fun invoke(args: AddSubscriptionStatusCheckerScreenNavArgs): NavDirection = route(args.comingFromOnBoarding, args.comingFromRelink)


    @Composable
    override fun NavDestinationScope<AddSubscriptionStatusCheckerScreenNavArgs>.Content() {
        val args = navArgs
        ShowConsentCard(
            null,
            navigator,
            args.comingFromOnBoarding,
            args.comingFromRelink,
        )
    }

    /**
     * comingFromRelink is always false here, so onboardingRoute(true) yields
     * add_subscription_status_checker_screen/true?comingFromRelink=false.
     */
    public fun onboardingRoute(comingFromOnBoarding: Boolean): RouteDirection = route(comingFromOnBoarding, false)

    public fun route(comingFromOnBoarding: Boolean, comingFromRelink: Boolean): RouteDirection {
        val comingFromOnBoarding = comingFromOnBoarding.toString()
        val comingFromRelink = comingFromRelink.toString()
        // The literal repeats RELATIVE_PATH and the layout of QUERY_PARAMS, so a change to either
        // constant must be copied here.
        return routeDirection("add_subscription_status_checker_screen/$comingFromOnBoarding?comingFromRelink=$comingFromRelink")
    }

    override fun toString(): String = "AddSubscriptionStatusCheckerScreenDestination"

    /**
     * These are compile-time constants and are inlined, so route and baseRoute above can use them
     * although they are declared later.
     */
    private const val RELATIVE_PATH = "add_subscription_status_checker_screen"

    private const val QUERY_PARAMS = "/{comingFromOnBoarding}?comingFromRelink={comingFromRelink}"
}
