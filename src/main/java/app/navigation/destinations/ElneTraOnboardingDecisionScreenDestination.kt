/*
 * Declares the destination for the onboarding decision screen, whose route carries a String
 * subscriptionId and a Boolean comingFromOnBoarding as two path segments. invoke encodes both
 * values into
 * "communication_preferences_onboarding_decision_screen/{subscriptionId}/{comingFromOnBoarding}".
 * argsFrom reads them back from a Bundle or a SavedStateHandle and throws if either is absent.
 * Content hands the values, together with an EventBus wrapping navController, to
 * ElneTraOnboardingDecisionHost. The NavArgs overload of invoke delegates to the two-argument
 * form, so both produce identical routes.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.billing2.ComposeHelpers
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as NavDestination
import com.ramcosta.composedestinations.spec.BaseRoute as NavDestinationBase
import com.ramcosta.composedestinations.spec.Direction as NavDirection
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import app.navigation2.RouteDirection
import commprefs.ElneTraOnboardingDecisionHost
import androidx.navigation.NamedNavArgument as NavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope as NavEntryScope
import app.savedstate.SavedStateArgType

object ElneTraOnboardingDecisionScreenDestination :
    NavDestinationBase(), NavDestination<ElneTraOnboardingDecisionScreenDestinationNavArgs> {

    override val baseRoute = "communication_preferences_onboarding_decision_screen"

    override val arguments: List<NavArgument>
        get() = listOf(
            navArgument("subscriptionId") { type = SavedStateArgType.STRING_TYPE },
            navArgument("comingFromOnBoarding") { type = SavedStateArgType.BOOL_TYPE }
        )

    /**
     * The placeholder names here must match the names in arguments and the keys read in argsFrom,
     * or a navigation to this route would not fill the arguments.
     */
    override val route = "$baseRoute/{subscriptionId}/{comingFromOnBoarding}"

    override fun argsFrom(bundle: Bundle?): ElneTraOnboardingDecisionScreenDestinationNavArgs {
        val subscriptionId = bundle?.let { NavType.StringType[it, "subscriptionId"] } as String?
            ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")
        // The flag is read untyped and soft-cast, so a stored value of any other type counts as
        // absent and throws the mandatory-argument error instead of a ClassCastException.
        val comingFromOnBoarding = bundle?.get("comingFromOnBoarding") as? Boolean
            ?: throw RuntimeException("'comingFromOnBoarding' argument is mandatory, but was not present!")
        return ElneTraOnboardingDecisionScreenDestinationNavArgs(subscriptionId, comingFromOnBoarding)
    }

    /** Reads both arguments from a SavedStateHandle, with the same errors. */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = ElneTraOnboardingDecisionScreenDestinationNavArgs(
        savedStateHandle.get<String>("subscriptionId")
            ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!"),
        savedStateHandle.get<Any?>("comingFromOnBoarding") as? Boolean
            ?: throw RuntimeException("'comingFromOnBoarding' argument is mandatory, but was not present!"),
    )

    @Composable
    override fun NavEntryScope<ElneTraOnboardingDecisionScreenDestinationNavArgs>.Content() {
        val value = navArgs
        // The positional order is: null first, then a plain Modifier, the id, the flag, and
        // finally an EventBus built over this entry's navController.
        ElneTraOnboardingDecisionHost(
            null,
            Modifier,
            value.subscriptionId,
            value.comingFromOnBoarding,
            app.navigation.EventBus(navController),
        )
    }

    /**
     * Worked cases: the literal "{subscriptionId}" becomes "%02def%03" followed by its
     * encodeForRoute form, "" becomes "%02%03", and an ordinary id such as "s42" is passed through
     * encodeForRoute alone.
     */
    operator fun invoke(subscriptionId: String, comingFromOnBoarding: Boolean): RouteDirection {
        // Placeholder-equal and empty values get marker-wrapped encodings
        val encodedSubscriptionId = if ("{subscriptionId}" == subscriptionId) {
            "%02def%03" + encodeForRoute(subscriptionId)
        } else if (subscriptionId.isEmpty()) {
            "%02%03"
        } else {
            encodeForRoute(subscriptionId)
        }
        // The Boolean becomes "true" or "false", so calling invoke("s42", true) yields the route
        // "communication_preferences_onboarding_decision_screen/s42/true".
        val comingFromOnBoardingValue: String? = comingFromOnBoarding.toString()
        return ComposeHelpers.createRoute(
            "$baseRoute/$encodedSubscriptionId/${comingFromOnBoardingValue ?: "%02null%03"}"
        )
    }

    override fun invoke(navArgs: ElneTraOnboardingDecisionScreenDestinationNavArgs): NavDirection =
        invoke(navArgs.subscriptionId, navArgs.comingFromOnBoarding)

    override fun toString(): String = "ElneTraOnboardingDecisionScreenDestination"
}
