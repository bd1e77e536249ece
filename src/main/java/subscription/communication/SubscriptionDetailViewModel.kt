package subscription.communication

import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import app.consent5.PreferenceSubscriptionRepository
import app.consent7.Loaded
import app.consent7.PreferencesViewModel
import app.injection.SaveState

import kotlinx.coroutines.CoroutineScope

internal class SubscriptionDetailViewModel(
    savedStateHandle: SavedStateHandle,
    elneTraUseCase: PreferenceSubscriptionRepository,
    scope: CoroutineScope,
    observer: AnalyticsBridge
) : PreferencesViewModel(elneTraUseCase, scope, observer) {

    /**
     * Read once at construction; a missing "subscriptionId" argument throws, so the view model
     * cannot exist without it.
     */
    override val screenName: String
        get() = subscriptionId

    val subscriptionId: String = savedStateHandle.get<String>("subscriptionId")
        ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")

    /**
     * Saves the SMS and email choices of [loaded] (the screen's save, ActionDispatcher kind 15): the
     * line's latest preference of each chosen channel takes the choice (ACTIVE, else WITHDRAWN) and is
     * sent back, as the onboarding consent screen saves; a channel without a choice is left as it is.
     * The save state follows the read and the send.
     */
    suspend fun cancelSubscription(loaded: Loaded) {
        state.value = loaded.copy(saveState = SaveState.SaveInProgress)
        val result = elneTraUseCase.saveChoices(subscriptionId, loaded.consentStatusForSms, loaded.consentStatusForEmail)
        state.value = loaded.copy(saveState = SaveState.toSaveStatus(result))
    }
}
