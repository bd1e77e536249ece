package app.onboarding

import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import app.consent5.PreferenceSubscriptionRepository
import app.consent7.Loaded as ConsentLoaded
import app.consent7.PreferencesViewModel
import kotlinx.coroutines.CoroutineScope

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

    /** The loaded consent state, or null while nothing is loaded. */
    fun loadedState(): ConsentLoaded? = saveState
}
