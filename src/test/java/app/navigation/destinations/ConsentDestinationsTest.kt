package app.navigation.destinations

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.flow3.ConsentExperimentScreen
import app.onboarding.ConsentScreenNavArgs
import app.valnofen.ValnoFenScreenNavArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsentDestinationsTest {

    /** Navigates a host whose only screen is [route] with [arguments] to [direction]; returns its arguments. */
    private fun navigate(route: String, arguments: List<androidx.navigation.NamedNavArgument>, direction: String) =
        NavHostController(ApplicationProvider.getApplicationContext()).run {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "start") {
                composable("start") {}
                composable(route, arguments) {}
            }
            navigate(direction)
            currentBackStackEntry!!.arguments
        }

    @Test
    fun consentRouteCarriesItsFourArgumentsThroughTheNavHost() {
        val dest = CommunicationConsentScreenDestination
        val args = ConsentScreenNavArgs("sub/1", true, false, ConsentExperimentScreen.EmailAndSms)
        val bundle = navigate(dest.route, dest.arguments, dest(args).route)
        assertEquals(args, dest.argsFrom(bundle))
    }

    @Test
    fun legitimateInterestRouteCarriesItsArgumentsThroughTheNavHost() {
        val dest = ValnoFenScreenDestination
        val args = ValnoFenScreenNavArgs("sub/1", false, true, ConsentExperimentScreen.EmailOnly)
        val bundle = navigate(dest.route, dest.arguments, dest(args).route)
        assertEquals(args, dest.argsFrom(bundle))
    }

    @Test
    fun placeholderAndEmptyIdsAreMarked() {
        assertEquals(
            "communication_consent_screen/%02def%03%7BsubscriptionId%7D/false/true/None",
            CommunicationConsentScreenDestination.route("{subscriptionId}", false, true, ConsentExperimentScreen.None).route,
        )
        assertEquals(
            "communication_preferences_overview_screen/%02%03",
            ElneTraOverviewScreenDestination.createRoute("").route,
        )
        val retailer = ElneTraEditRetailerConsentScreenDestination
        val bundle = navigate(retailer.route, retailer.arguments, retailer.buildRoute("a/b?c").route)
        assertEquals("a/b?c", retailer.argsFrom(bundle).subscriptionId)
    }

    @Test
    fun aMissingFlagIsAnErrorNotFalse() {
        val handle = SavedStateHandle(
            mapOf(
                "subscriptionId" to "s",
                "currysCommunicationPrefsEnabled" to true,
                "currysConsentExperimentScreen" to ConsentExperimentScreen.EmailOnly,
            ),
        )
        val error = assertThrows(RuntimeException::class.java) { CommunicationConsentScreenDestination.argsFrom(handle) }
        assertEquals("'comingFromOnBoarding' argument is mandatory, but was not present!", error.message)
    }

    @Test
    fun retailerRoutesCarryTheirArgumentsAndSavedStateReadsTheSame() {
        val consent = ElneTraRetailerConsentScreenDestination
        val consentArgs = elnetra.ElneTraCurrysConsentScreenNavArgs("sub 1/2", true)
        assertEquals(consentArgs, consent.argsFrom(navigate(consent.route, consent.arguments, consent(consentArgs).route)))
        val email = ElneTraRetailerEmailScreenDestination
        val emailArgs = app.elnetra.RetailerEmailNavArgs("a/b", false)
        assertEquals(emailArgs, email.argsFrom(navigate(email.route, email.arguments, email(emailArgs).route)))
        assertEquals(emailArgs, email.argsFrom(SavedStateHandle(mapOf("subscriptionId" to "a/b", "comingFromOnBoarding" to false))))
        val error = assertThrows(RuntimeException::class.java) {
            consent.argsFrom(SavedStateHandle(mapOf("subscriptionId" to "s", "comingFromOnBoarding" to "true")))
        }
        assertEquals("'comingFromOnBoarding' argument is mandatory, but was not present!", error.message)
    }

    @Test
    fun switchStep1RouteCarriesTheKindOfCode() {
        val dest = SwitchStep1ScreenDestination
        val args = SwitchStep1ScreenNavArgs(app.switching.PacOrStac.STAC)
        assertEquals(args, dest.argsFrom(navigate(dest.route, dest.arguments, dest(args).route)))
    }
}
