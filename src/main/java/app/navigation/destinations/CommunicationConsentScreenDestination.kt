/*
 * Defines the navigation destination for the communication consent screen, whose route carries
 * four path segments: a subscription id, two Boolean flags and an experiment screen value. route
 * encodes each value into its segment, argsFrom decodes them back by name, and invoke rebuilds a
 * route from parsed args. The id gets special handling when it is empty or equals its own
 * placeholder. The experiment screen is written by ConverterRegistry.dialogConverter, read back by
 * the same converter in both argsFrom variants, and registered as the argument type through
 * NavArgumentConfigurator(2), so all three must agree. Content passes the parsed args straight to
 * ConsentScreenRoute.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.config2.ConverterRegistry
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute as encodeRouteValue
import app.flow3.ConsentExperimentScreen
import com.ramcosta.composedestinations.scope.DestinationScope as NavDestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute as BaseNavDestination
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as NavDestination
import com.ramcosta.composedestinations.spec.Direction as NavDirection
import androidx.lifecycle.SavedStateHandle
import app.navigation2.RouteDirection
import app.onboarding.ConsentScreenNavArgs
import app.onboarding.ConsentScreenRoute
import app.onboarding.otp.NavArgumentSetup as SubscriptionNavArgumentConfigurator
import app.navigation2.RouteDirection as routeDirection

object CommunicationConsentScreenDestination : BaseNavDestination(),
    NavDestination<ConsentScreenNavArgs> {
    override val route: String = RELATIVE_PATH + ARGUMENTS_LIST
    override val baseRoute: String = RELATIVE_PATH
    /**
     * Indices 0, 1 and 2 select BoolType, BoolType and dialogConverter in NavArgumentConfigurator.
     * Each name must match a placeholder in ARGUMENTS_LIST.
     */
    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("subscriptionId") { SubscriptionNavArgumentConfigurator(29)(this) },
        navArgument("comingFromOnBoarding", NavArgumentConfigurator(0)),
        navArgument("currysCommunicationPrefsEnabled", NavArgumentConfigurator(1)),
        navArgument("currysConsentExperimentScreen", NavArgumentConfigurator(2)),
    )

    override fun argsFrom(bundle: Bundle?): ConsentScreenNavArgs {
        // A null bundle fails here, before any other argument is read, because every read below
        // also goes through bundle?.
        val subscriptionId = bundle?.let { NavType.StringType.get(it, "subscriptionId") }
            ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")
        // A missing flag and one stored as another type both become null under the safe cast, so
        // both throw.
        val comingFromOnBoarding = bundle?.get("comingFromOnBoarding") as? Boolean
            ?: throw RuntimeException("'comingFromOnBoarding' argument is mandatory, but was not present!")
        val communicationPrefsEnabled = bundle?.get("currysCommunicationPrefsEnabled") as? Boolean
            ?: throw RuntimeException("'currysCommunicationPrefsEnabled' argument is mandatory, but was not present!")
        // dialogConverter.get returns an untyped value that is cast to ConsentExperimentScreen?. A
        // non-null value of another type raises ClassCastException instead of the missing-argument
        // error.
        val consentExperimentScreen = bundle?.let {
            ConverterRegistry.dialogConverter.get(it, "currysConsentExperimentScreen")
        } as ConsentExperimentScreen?
            ?: throw RuntimeException("'currysConsentExperimentScreen' argument is mandatory, but was not present!")
        // This is a positional call and the two Boolean arguments sit side by side, so swapping
        // them would still compile.
        return ConsentScreenNavArgs(subscriptionId, comingFromOnBoarding, communicationPrefsEnabled, consentExperimentScreen)
    }

    /** Reads the four arguments from a SavedStateHandle, with the same errors. */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = consentArgsFrom(savedStateHandle, ::ConsentScreenNavArgs)

    override fun invoke(args: ConsentScreenNavArgs): NavDirection = route(args.subscriptionId, args.comingFromOnBoarding, args.communicationPrefsEnabled, args.consentExperimentScreen)


    @Composable
    override fun NavDestinationScope<ConsentScreenNavArgs>.Content() {
        ConsentScreenRoute(
            null,
            navigator,
            navArgs,
        )
    }

    fun route(subscriptionId: String, comingFromOnBoarding: Boolean, communicationPrefsEnabled: Boolean, consentExperimentScreen: ConsentExperimentScreen): RouteDirection {
        // Values equal to the placeholder or empty get marker-wrapped encodings
        val subscriptionId = when {
            // An id that is literally {subscriptionId} becomes %02def%03 followed by its encoded
            // form, so the segment never equals the bare placeholder text.
            subscriptionId == "{subscriptionId}" -> "%02def%03" + encodeRouteValue(subscriptionId)
            // An empty id becomes %02%03, so the path never has an empty segment between two
            // slashes.
            subscriptionId.isEmpty() -> "%02%03"
            else -> encodeRouteValue(subscriptionId)
        }
        val comingFromOnBoarding = comingFromOnBoarding.toString()
        val communicationPrefsEnabled = communicationPrefsEnabled.toString()
        // Written with the same dialogConverter that argsFrom uses to read the value back.
        val consentExperimentScreen = ConverterRegistry.dialogConverter.serializeValue(consentExperimentScreen)
        // Segment order must match ARGUMENTS_LIST: id, onboarding flag, preferences flag,
        // experiment screen. The two flags appear as true or false in the second and third
        // segments, and the literal repeats RELATIVE_PATH.
        return routeDirection("communication_consent_screen/$subscriptionId/$comingFromOnBoarding/$communicationPrefsEnabled/$consentExperimentScreen")
    }

    override fun toString(): String = "CommunicationConsentScreenDestination"


    private const val RELATIVE_PATH = "communication_consent_screen"

    private const val ARGUMENTS_LIST = "/{subscriptionId}/{comingFromOnBoarding}/{currysCommunicationPrefsEnabled}/{currysConsentExperimentScreen}"
}

/**
 * The four arguments the consent destinations share (subscription id, onboarding flag, the
 * retailer's preferences flag and experiment screen), read from a SavedStateHandle into [args];
 * each is mandatory.
 */
internal fun <T> consentArgsFrom(savedStateHandle: SavedStateHandle, args: (String, Boolean, Boolean, ConsentExperimentScreen) -> T): T = args(
    savedStateHandle.get<String>("subscriptionId")
        ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!"),
    savedStateHandle.get<Any?>("comingFromOnBoarding") as? Boolean
        ?: throw RuntimeException("'comingFromOnBoarding' argument is mandatory, but was not present!"),
    savedStateHandle.get<Any?>("currysCommunicationPrefsEnabled") as? Boolean
        ?: throw RuntimeException("'currysCommunicationPrefsEnabled' argument is mandatory, but was not present!"),
    ConverterRegistry.dialogConverter.get(savedStateHandle, "currysConsentExperimentScreen") as ConsentExperimentScreen?
        ?: throw RuntimeException("'currysConsentExperimentScreen' argument is mandatory, but was not present!"),
)
