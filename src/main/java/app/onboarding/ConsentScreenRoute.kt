package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.flow3.ConsentExperimentScreen
import app.navigation.EventBus
import app.consent7.Loaded as ConsentLoaded
import contact.ContactStatusLine
import contact.RetailerConsentScreen

/**
 * The communication consent step: the partner's channels the experiment screen offers (none, email,
 * or email and SMS) with their current consent once loaded (CurrysPreferencesStrings' texts); during
 * onboarding there is no back arrow, and Continue leaves the step.
 */
@Composable
fun ConsentScreenRoute(viewModel: CommunicationConsentViewModel?, navigator: EventBus, navArgs: ConsentScreenNavArgs) {
    val model = viewModel ?: hiltViewModel<CommunicationConsentViewModel>()
    val state by model.state.collectAsState()
    val loaded = state as? ConsentLoaded
    RetailerConsentScreen(navigator, navArgs.comingFromOnBoarding, "Continue") {
        if (navArgs.communicationPrefsEnabled) {
            if (navArgs.consentExperimentScreen != ConsentExperimentScreen.None) {
                ContactStatusLine("Email", loaded?.consentStatusForEmail)
            }
            if (navArgs.consentExperimentScreen == ConsentExperimentScreen.EmailAndSms) {
                ContactStatusLine("SMS", loaded?.consentStatusForSms)
            }
        }
    }
}
