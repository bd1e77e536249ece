/*
 * Drives a consent screen for one subscription. The SMS and email toggles edit a Loaded state, and
 * save sends both choices through the repository. On success it logs analytics, and it then stores
 * the save outcome. Toggles, save and dismissWarning all go through getLoadedState, so they do
 * nothing until state holds a Loaded value. Construction throws unless all four navigation
 * arguments are present.
 */
package app.valnofen

import analytics.bridge.AnalyticsBridge
import analytics.bridge.consentBundle
import app.consent5.ConsentType
import app.network.SuccessResult
import androidx.lifecycle.SavedStateHandle
import app.config2.SavedStateReader
import app.consent5.PreferenceSubscriptionRepository
import app.flow3.ConsentExperimentScreen
import app.injection.BaseViewModel
import app.injection.SaveState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ValnoFenViewModel(
    savedStateHandle: SavedStateHandle,
    private val elneTraUseCase: PreferenceSubscriptionRepository,
    scope: CoroutineScope,
    analyticsManager: AnalyticsBridge?
) : BaseViewModel(scope, analyticsManager) {
    val subscriptionId: String
    val state = MutableStateFlow<SaveStatus>(DefaultSaveState.INSTANCE)

    init {
        // Only subscriptionId is kept in a field; it is the key later passed to saveChoices.
        val subscriptionIdArg: String? = savedStateHandle["subscriptionId"]
        if (subscriptionIdArg == null) {
            throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")
        }
        // The remaining arguments are only checked for presence.
        val comingFromOnBoardingArg = savedStateHandle.get<Any?>("comingFromOnBoarding") as? Boolean
        if (comingFromOnBoardingArg == null) {
            throw RuntimeException("'comingFromOnBoarding' argument is mandatory, but was not present!")
        }
        val communicationPrefsEnabledArg = savedStateHandle.get<Any?>("currysCommunicationPrefsEnabled") as? Boolean
        if (communicationPrefsEnabledArg == null) {
            throw RuntimeException("'currysCommunicationPrefsEnabled' argument is mandatory, but was not present!")
        }
        val consentExperimentScreenArg: ConsentExperimentScreen? = SavedStateReader.read(savedStateHandle, "currysConsentExperimentScreen")
        if (consentExperimentScreenArg == null) {
            throw RuntimeException("'currysConsentExperimentScreen' argument is mandatory, but was not present!")
        }
        subscriptionId = subscriptionIdArg
    }

    fun getLoadedState(): Loaded? {
        val value = state.value
        val valnoFenLoadedState = if (value is Loaded) value else null
        return valnoFenLoadedState
    }

    fun updateSms(enabled: Boolean) {
        // copy keeps the other fields, including a save state that may be in progress.
        getLoadedState()?.let { state.value = it.copy(consentStatusForSms = enabled) }
    }

    fun updateEmail(enabled: Boolean) {
        getLoadedState()?.let { state.value = it.copy(consentStatusForEmail = enabled) }
    }

    /**
     * The line's latest preference of each channel takes the choice (kept ACTIVE, else WITHDRAWN)
     * and is sent back; the save state follows the read and the send.
     */
    fun save() {
        val loaded = getLoadedState() ?: return
        // Marks the save as running right away, before the coroutine starts.
        state.value = loaded.copy(saveState = SaveState.SaveInProgress)
        scope.launch {
            // The choices come from the snapshot taken when save was called, so toggles made
            // during the save are not sent.
            val result = elneTraUseCase.saveChoices(subscriptionId, loaded.consentStatusForSms, loaded.consentStatusForEmail)
            // As StateCollector 12: a saved choice is logged, then each channel's.
            if (result is SuccessResult<*>) {
                logEvent("onboarding_set_marketing_preferences", consentBundle(ConsentType.ValnoFen))
                logEvent(if (loaded.consentStatusForEmail) "onboarding_set_marketing_email_enabled" else "onboarding_set_marketing_email_disabled", consentBundle(ConsentType.ValnoFen))
                logEvent(if (loaded.consentStatusForSms) "onboarding_set_marketing_sms_enabled" else "onboarding_set_marketing_sms_disabled", consentBundle(ConsentType.ValnoFen))
            }
            // Writes the snapshot back with the outcome, so a toggle changed while saving is
            // replaced by the sent values.
            state.value = loaded.copy(saveState = SaveState.toSaveStatus(result))
        }
    }

    /** Closes the failed save's warning. */
    fun dismissWarning() {
        // Only the save state resets; both consent choices stay as they were.
        getLoadedState()?.let { state.value = it.copy(saveState = SaveState.NotSaving) }
    }
}
