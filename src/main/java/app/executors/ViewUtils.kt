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
}
