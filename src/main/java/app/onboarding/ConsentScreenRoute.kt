package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.consent5.PreferenceSubscriptionRepository
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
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
    val model = viewModel ?: locatorViewModel {
        // SwitchingProvider 38, on this entry's arguments.
        CommunicationConsentViewModel(createSavedStateHandle(), it.preferenceSubscriptionRepositoryProvider.get() as PreferenceSubscriptionRepository, it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge)
    }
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
