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
import components.HeaderScreen
import components.PrimaryButton
import androidx.compose.runtime.LaunchedEffect
import app.navigation.destinations.AddSubscriptionStatusCheckerScreenDestination

/**
 * The communication consent step: the partner's channels the experiment screen offers (none, email,
 * or email and SMS) with the line's current consent, loaded on entry (CurrysPreferencesStrings' texts); during
 * onboarding there is no back arrow, and Continue leaves the step for the number's status check.
 */
@Composable
fun ConsentScreenRoute(viewModel: CommunicationConsentViewModel?, navigator: EventBus, navArgs: ConsentScreenNavArgs) {
    val model = viewModel ?: locatorViewModel {
        // SwitchingProvider 38, on this entry's arguments.
        CommunicationConsentViewModel(createSavedStateHandle(), it.preferenceSubscriptionRepositoryProvider.get() as PreferenceSubscriptionRepository, it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge)
    }
    LaunchedEffect(model) { model.load() }
    val state by model.state.collectAsState()
    val loaded = state as? ConsentLoaded
    HeaderScreen(
        title = if (navArgs.comingFromOnBoarding) "Contoso." else "Contoso preferences.",
        onBack = if (navArgs.comingFromOnBoarding) null else ({ navigator.pop() }),
    ) {
        if (navArgs.communicationPrefsEnabled) {
            if (navArgs.consentExperimentScreen != ConsentExperimentScreen.None) {
                ContactStatusLine("Email", loaded?.consentStatusForEmail)
            }
            if (navArgs.consentExperimentScreen == ConsentExperimentScreen.EmailAndSms) {
                ContactStatusLine("SMS", loaded?.consentStatusForSms)
            }
        }
        // ActionDispatcher2 24: this step makes way for the number's status check.
        PrimaryButton(onClick = {
            navigator.pop()
            navigator.navigate(AddSubscriptionStatusCheckerScreenDestination.onboardingRoute(navArgs.comingFromOnBoarding))
        }, text = "Continue")
    }
}
