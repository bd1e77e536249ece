package app.executors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import commprefs.locatorElneTraViewModel
import app.navigation.EventBus
import elnetra.ElneTraCurrysConsentScreenNavArgs
import elnetra.ElneTraViewModel
import app.consent7.Loaded as ConsentLoaded
import contact.ContactStatusLine
import contact.RetailerConsentScreen
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.navigation.destinations.ScreenDestination
import app.subscription.PreloadStyle
import app.subscription.ScreenLambda2
import app.subscription.SubscriptionsState

/** Screen composables that the navigation destinations show. */
object ViewUtils {
    /**
     * The retailer consent step of subscription navArgs.subscriptionId (CurrysPreferencesStrings'
     * texts): its email and SMS consent once loaded; during onboarding there is no back arrow, and
     * Continue leaves the step.
     */
    @JvmStatic
    @Composable
    fun showNavArgsScreen(viewModel: ElneTraViewModel?, navigator: EventBus, navArgs: ElneTraCurrysConsentScreenNavArgs) {
        val model = viewModel ?: locatorElneTraViewModel()
        val loaded by model.state.collectAsState()
        val consent = loaded as? ConsentLoaded
        RetailerConsentScreen(navigator, navArgs.comingFromOnBoarding, "Continue") {
            ContactStatusLine("Email", consent?.consentStatusForEmail)
            ContactStatusLine("SMS", consent?.consentStatusForSms)
        }
    }

    /**
     * The subscriptions preload's content (`app/subscription/LoaderContent` kind 1): the load's state as
     * ScreenLambda2 draws it (a spinner while loading, the connection error with [onRetry] on a failure); once
     * the subscriptions are loaded, [onNavigate] gets the tab host (main_screen, whose bottom navigation starts
     * at the line's home tab), or register_success_screen where the customer holds no line, which leads to adding one.
     */
    @JvmStatic
    @Composable
    fun showTabContent(state: SubscriptionsState, onRetry: () -> Unit, onNavigate: (Any?) -> Unit, style: PreloadStyle) {
        Box(Modifier.fillMaxSize()) {
            ScreenLambda2(onRetry, style, state)(this)
        }
        if (state is SubscriptionsState.Loaded) {
            LaunchedEffect(state) { onNavigate(if (state.subscriptions.isEmpty()) ScreenDestination.REGISTER_SUCCESS else ScreenDestination.MAIN) }
        }
    }
}
