package app.emailpreferences

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import commprefs.locatorElneTraViewModel
import app.elnetra.RetailerEmailNavArgs
import app.navigation.EventBus
import elnetra.ElneTraViewModel
import app.consent7.Loaded as ConsentLoaded
import contact.ContactStatusLine
import contact.RetailerConsentScreen

/** The retailer email screens. */
object RetailerEmailScreens {
    /**
     * Whether the retailer may email about subscription navArgs.subscriptionId (off until loaded);
     * from onboarding it has no back arrow. Done leaves the screen.
     */
    @JvmStatic
    @Composable
    fun showRetailerEmailScreen(viewModel: ElneTraViewModel?, navigator: EventBus, navArgs: RetailerEmailNavArgs) {
        val model = viewModel ?: locatorElneTraViewModel()
        val email = (model.state.collectAsState().value as? ConsentLoaded)?.consentStatusForEmail == true
        RetailerConsentScreen(navigator, navArgs.comingFromOnBoarding, "Done") {
            ContactStatusLine("Email", email)
        }
    }
}
