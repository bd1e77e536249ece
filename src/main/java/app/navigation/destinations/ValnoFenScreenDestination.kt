/*
 * Declares the destination for the screen at "legitimate_interest_screen", whose route carries
 * four arguments: a subscription id, two Boolean flags and a ConsentExperimentScreen. invoke
 * encodes the id with the same marker rules as the onboarding decision destination, the flags
 * through toString, and the screen value through ConverterRegistry.dialogConverter. It then builds
 * the RouteDirection directly rather than through ComposeHelpers.createRoute. argsFrom reads a
 * Bundle field by field, while the SavedStateHandle overload delegates to consentArgsFrom with the
 * ValnoFenScreenNavArgs constructor. Content passes navigator and navArgs to the imported
 * PrivacyPreferencesScreen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.config2.ConverterRegistry
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import app.flow3.ConsentExperimentScreen
import app.valnofen.ValnoFenScreenNavArgs
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as NavDestination
import com.ramcosta.composedestinations.spec.BaseRoute as NavDestinationBase
import com.ramcosta.composedestinations.spec.Direction as NavDirection
import app.navigation2.RouteDirection
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.NamedNavArgument as NavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope as NavEntryScope
import app.savedstate.SavedStateArgType
import app.consent.CmpHelper.Companion.PrivacyPreferencesScreen as preferencesScreen

object ValnoFenScreenDestination : NavDestinationBase(), NavDestination<ValnoFenScreenNavArgs> {

    override val baseRoute = "legitimate_interest_screen"

    override val arguments: List<NavArgument>
        get() = listOf(
            navArgument("subscriptionId") { type = SavedStateArgType.STRING_TYPE },
            navArgument("comingFromOnBoarding") { type = SavedStateArgType.BOOL_TYPE },
            navArgument("currysCommunicationPrefsEnabled") { type = SavedStateArgType.BOOL_TYPE },
            navArgument("currysConsentExperimentScreen") {
                // The same dialogConverter must serialize the value in invoke and parse it in
                // argsFrom; a different converter in any of these places would leave the route
                // unreadable.
                type = ConverterRegistry.dialogConverter
            }
        )

    override val route =
        "$baseRoute/{subscriptionId}/{comingFromOnBoarding}/{currysCommunicationPrefsEnabled}/{currysConsentExperimentScreen}"

    override fun argsFrom(bundle: Bundle?): ValnoFenScreenNavArgs {
        val subscriptionId = bundle?.let { NavType.StringType.get(it, "subscriptionId") } as String?
            ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")
        // Both flags are soft-cast, so a value stored as anything other than a Boolean is reported
        // as missing rather than failing the cast.
        val comingFromOnBoarding = bundle?.get("comingFromOnBoarding") as? Boolean
            ?: throw RuntimeException("'comingFromOnBoarding' argument is mandatory, but was not present!")
        val communicationPrefsEnabled = bundle?.get("currysCommunicationPrefsEnabled") as? Boolean
            ?: throw RuntimeException("'currysCommunicationPrefsEnabled' argument is mandatory, but was not present!")
        // A null bundle or a converter result of null both reach the RuntimeException, so the
        // experiment screen is mandatory, just like the other three arguments.
        val consentExperimentScreen = bundle?.let {
            ConverterRegistry.dialogConverter.get(it, "currysConsentExperimentScreen")
        } as ConsentExperimentScreen?
            ?: throw RuntimeException("'currysConsentExperimentScreen' argument is mandatory, but was not present!")

        // The values are passed positionally in the route's order: id, onboarding flag,
        // communication-prefs flag, experiment screen.
        return ValnoFenScreenNavArgs(
            subscriptionId, comingFromOnBoarding,
            communicationPrefsEnabled, consentExperimentScreen
        )
    }

    /** Reads the four arguments from a SavedStateHandle, with the same errors. */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = consentArgsFrom(savedStateHandle, ::ValnoFenScreenNavArgs)

    @Composable
    override fun NavEntryScope<ValnoFenScreenNavArgs>.Content() {
        // Named arguments tie the navigator and the parsed NavArgs to the matching parameters of
        // the preferences screen.
        preferencesScreen(navigator = navigator, navArgs = navArgs)
    }

    operator fun invoke(
        subscriptionId: String,
        comingFromOnBoarding: Boolean,
        communicationPrefsEnabled: Boolean,
        consentExperimentScreen: ConsentExperimentScreen,
    ): RouteDirection {
        // Placeholder-equal and empty values get marker-wrapped encodings
        val encodedSubscriptionId = if ("{subscriptionId}" == subscriptionId) {
            "%02def%03" + encodeForRoute(subscriptionId)
        } else if (subscriptionId.isEmpty()) {
            "%02%03"
        } else {
            // Any id other than the literal placeholder or the empty string is only run through
            // encodeForRoute; for example, "s1" stays "s1".
            encodeForRoute(subscriptionId)
        }
        val comingFromOnBoardingValue: String? = comingFromOnBoarding.toString()
        val communicationPrefsEnabledValue: String? = communicationPrefsEnabled.toString()
        val encodedConsentExperimentScreen =
            ConverterRegistry.dialogConverter.serializeValue(consentExperimentScreen)
        // For example, ("s1", true, false, screen) yields
        // "legitimate_interest_screen/s1/true/false/" followed by dialogConverter's serialization
        // of screen.
        return RouteDirection(
            "$baseRoute/$encodedSubscriptionId/${comingFromOnBoardingValue ?: "%02null%03"}/" +
                "${communicationPrefsEnabledValue ?: "%02null%03"}/$encodedConsentExperimentScreen"
        )
    }

    /**
     * The NavArgs fields are passed in the same order as the route segments, so a route rebuilt
     * from parsed NavArgs matches the one that produced them.
     */
    override fun invoke(navArgs: ValnoFenScreenNavArgs): NavDirection =
        invoke(
            navArgs.subscriptionId,
            navArgs.comingFromOnBoarding,
            navArgs.currysCommunicationPrefsEnabled,
            navArgs.currysConsentExperimentScreen
        )

    override fun toString(): String = "ValnoFenScreenDestination"
}
