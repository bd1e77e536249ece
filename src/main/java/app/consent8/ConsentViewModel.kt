package app.consent8

import analytics.bridge.AnalyticsBridge
import analytics.bridge.consentBundle
import androidx.lifecycle.SavedStateHandle
import app.consent5.ConsentStatus
import app.consent5.ConsentType
import app.consent5.PreferenceSubscriptionRepository
import app.injection.BaseViewModel
import app.navigation.destinations.ElneTraEditConsentScreenDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class ConsentViewModel(
    savedStateHandle: SavedStateHandle,
    val elneTraUseCase: PreferenceSubscriptionRepository,
    scope: CoroutineScope,
    analyticsBridge: AnalyticsBridge,
) : BaseViewModel(
    coroutineScope=scope,
    analytics=analyticsBridge,
) {
    /**
     * Read once at construction from the navigation arguments held in the saved state.
     */
    val subscriptionId = ElneTraEditConsentScreenDestination.argsFrom(savedStateHandle).subscriptionId
    val consentState = MutableStateFlow<ConsentState>(ConsentState.Loading)
    /**
     * Null whenever the current state is anything other than Loaded.
     */
    fun currentLoaded(): Loaded? = consentState.value as? Loaded
    /**
     * Only Active logs activateEventName; every other status logs deactivateEventName, both with
     * the Consent bundle.
     */
    fun onConsentStatus(
        currentConsentStatus: ConsentStatus,
        activateEventName: String,
        deactivateEventName: String,
    ) = if (currentConsentStatus == ConsentStatus.Active) {
        logEvent(activateEventName, consentBundle(ConsentType.Consent))
    } else {
        logEvent(deactivateEventName, consentBundle(ConsentType.Consent))
    }
}
