package app.onboarding

import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import app.consent5.PreferenceSubscriptionRepository
import app.consent7.Loaded as ConsentLoaded
import app.consent7.PreferencesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.consent5.ContactChannel
import app.injection.SaveState

/**
 * The partner-consent (SMS and email) step of onboarding; like the other PreferencesViewModel
 * screens it needs the "subscriptionId" navigation argument.
 */
class CommunicationConsentViewModel(
    savedStateHandle: SavedStateHandle,
    elneTraUseCase: PreferenceSubscriptionRepository,
    scope: CoroutineScope?,
    analytics: AnalyticsBridge
) : PreferencesViewModel(elneTraUseCase, scope, analytics) {

    private val subscriptionId: String = savedStateHandle.get<String>("subscriptionId")
        ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")

    override val screenName: String
        get() = subscriptionId

    /**
     * Reads the line's communication preferences: the latest of each channel, SMS and email, is given (ACTIVE) or not,
     * as the brand's decision reads them (ElneTraViewModel.load); nothing changes when they can't be read.
     */
    fun load() {
        scope.launch {
            val preferences = runCatching { elneTraUseCase.getPreferences(subscriptionId) }.getOrNull() ?: return@launch
            fun active(channel: ContactChannel): Boolean? = preferences.latestPreferenceFor(channel)?.let { it.consentStatus == "ACTIVE" }
            state.value = ConsentLoaded(SaveState.NotSaving, active(ContactChannel.Sms), active(ContactChannel.Email))
        }
    }

    /** The loaded consent state, or null while nothing is loaded. */
    fun loadedState(): ConsentLoaded? = saveState
}
