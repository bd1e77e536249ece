package actions

import androidx.lifecycle.SavedStateHandle
import analytics.bridge.AnalyticsBridge
import app.consent5.PreferenceSubscriptionRepository
import app.consent5.ContactChannel
import app.injection.SaveState
import kotlinx.coroutines.launch
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class PreferencesViewModel(savedStateHandle: SavedStateHandle, val useCase: PreferenceSubscriptionRepository, scope: CoroutineScope?, analytics: AnalyticsBridge) : BaseViewModel(scope, analytics) {

    /**
     * Read once at construction; a missing key throws, so the view model cannot be created without
     * it.
     */
    val subscriptionId: String = savedStateHandle["subscriptionId"] ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")

    /**
     * Stays ReadyLoadState until a PreferencesAction with a non-zero index stores Loaded.
     */
    val state: MutableStateFlow<UiState> = MutableStateFlow(ReadyLoadState.INSTANCE)

    /** The switches' choices not yet saved, by channel; a channel without one shows its loaded status. */
    val choices: MutableStateFlow<Map<ContactChannel, Boolean>> = MutableStateFlow(emptyMap())

    /** Where the save of [choices] stands; a failure shows the warning until [dismissWarning]. */
    val saveState: MutableStateFlow<SaveState> = MutableStateFlow(SaveState.NotSaving)

    fun updateSms(enabled: Boolean) = choose(ContactChannel.Sms, enabled)

    fun updateEmail(enabled: Boolean) = choose(ContactChannel.Email, enabled)

    fun updatePhone(enabled: Boolean) = choose(ContactChannel.Phone, enabled)

    fun updateMail(enabled: Boolean) = choose(ContactChannel.Post, enabled)

    private fun choose(channel: ContactChannel, enabled: Boolean) {
        choices.value = choices.value + (channel to enabled)
    }

    /**
     * Saves the chosen channels through the repository's save of the four channels (a channel left unchosen stays as
     * the carrier holds it); the save state follows the result.
     */
    fun save() {
        if (saveState.value == SaveState.SaveInProgress) return
        val chosen = choices.value
        saveState.value = SaveState.SaveInProgress
        scope.launch {
            val result = useCase.saveChoices(subscriptionId, chosen[ContactChannel.Sms], chosen[ContactChannel.Email], chosen[ContactChannel.Phone], chosen[ContactChannel.Post])
            saveState.value = SaveState.toSaveStatus(result)
        }
    }

    fun dismissWarning() {
        saveState.value = SaveState.NotSaving
    }

    /** Reads the line's preferences again (PreferencesAction 1); choices not saved are dropped. */
    fun load() {
        choices.value = emptyMap()
        PreferencesAction(this, 1)()
    }
}
