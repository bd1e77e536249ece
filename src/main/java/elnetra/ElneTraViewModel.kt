package elnetra

import androidx.lifecycle.SavedStateHandle
import analytics.bridge.AnalyticsBridge
import app.consent5.PreferenceSubscriptionRepository
import app.consent7.PreferencesViewModel
import kotlinx.coroutines.CoroutineScope
import app.consent5.ContactChannel
import app.consent7.Loaded
import app.injection.SaveState
import kotlinx.coroutines.launch

class ElneTraViewModel(
    savedStateHandle: SavedStateHandle,
    elneTraUseCase: PreferenceSubscriptionRepository,
    scope: CoroutineScope?,
    analytics: AnalyticsBridge
) : PreferencesViewModel(elneTraUseCase, scope, analytics) {

    private val subscriptionId: String

    /**
     * A comingFromOnBoarding value that is present but not a Boolean fails the same way as a
     * missing one.
     */
    init {
        // A missing id throws during construction, so the screen cannot exist without one.
        val subscriptionId = savedStateHandle.get<String>("subscriptionId")
            ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")
        // Both navigation arguments are required even though only the id is kept.
        savedStateHandle.get<Any>("comingFromOnBoarding") as? Boolean
            ?: throw RuntimeException("'comingFromOnBoarding' argument is mandatory, but was not present!")
        this.subscriptionId = subscriptionId
    }

    /**
     * The screen name is the subscription id itself.
     */
    override val screenName: String
        get() = subscriptionId

    /** Loads the line's SMS and email opt-ins: one is on when its latest preference is ACTIVE; a failed read leaves the state as it is. */
    fun load() {
        scope.launch {
            val preferences = runCatching { elneTraUseCase.getPreferences(subscriptionId) }.getOrNull() ?: return@launch
            fun active(channel: ContactChannel): Boolean? = preferences.latestPreferenceFor(channel)?.let { it.consentStatus == "ACTIVE" }
            state.value = Loaded(SaveState.NotSaving, active(ContactChannel.Sms), active(ContactChannel.Email))
        }
    }

    fun updateSms(enabled: Boolean) { saveState?.let { state.value = it.copy(consentStatusForSms = enabled) } }

    fun updateEmail(enabled: Boolean) { saveState?.let { state.value = it.copy(consentStatusForEmail = enabled) } }

    /** Saves the SMS and email choices as the subscription detail screen's save does; the save state follows the result. */
    fun save() {
        val loaded = saveState ?: return
        state.value = loaded.copy(saveState = SaveState.SaveInProgress)
        scope.launch {
            val result = elneTraUseCase.saveChoices(subscriptionId, loaded.consentStatusForSms, loaded.consentStatusForEmail)
            state.value = loaded.copy(saveState = SaveState.toSaveStatus(result))
        }
    }
}
