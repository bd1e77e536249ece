/*
 * Edits the four marketing contact channels of one subscription, whose id comes from the screen's
 * navigation arguments. load fills the state from the repository, the setters change one channel,
 * and save writes all four, marking progress and then the outcome in saveState; dismissError
 * clears that status. Setters, save and dismissError do nothing until load has produced a Loaded
 * state. After a successful save, one summary event and one event per channel are logged.
 */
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
import kotlinx.coroutines.launch
import android.content.Context
import app.consent5.ContactChannel
import app.injection.SaveState
import app.network.SuccessResult
import app.strings.ElneTraStrings
import subscription2.UrlOpener

class ConsentViewModel(
    savedStateHandle: SavedStateHandle,
    val elneTraUseCase: PreferenceSubscriptionRepository,
    scope: CoroutineScope?,
    analyticsBridge: AnalyticsBridge,
) : BaseViewModel(
    coroutineScope=scope,
    analytics=analyticsBridge,
) {
    /**
     * Read once from the saved state handle when the model is built.
     */
    val subscriptionId = ElneTraEditConsentScreenDestination.argsFrom(savedStateHandle).subscriptionId
    val consentState = MutableStateFlow<ConsentState>(ConsentState.Loading)
    /**
     * Null while loading, so callers use it to skip work before the first load.
     */
    fun currentLoaded(): Loaded? = consentState.value as? Loaded
    /**
     * Picks the event name by status alone: Active logs the first name and any other status the
     * second, both with the same consent bundle.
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

    /** Loads the line's communication preferences: a channel is on when its latest preference is ACTIVE; a failed read leaves it Loading. */
    fun load() {
        scope.launch {
            // A null result is treated like a failure: the coroutine returns without touching the
            // state.
            val preferences = runCatching { elneTraUseCase.getPreferences(subscriptionId) }.getOrNull() ?: return@launch
            // A channel with no latest preference yields null; any status other than the exact
            // string ACTIVE yields false.
            fun active(channel: ContactChannel): Boolean? = preferences.latestPreferenceFor(channel)?.let { it.consentStatus == "ACTIVE" }
            consentState.value = Loaded(
                SaveState.NotSaving,
                active(ContactChannel.Sms), active(ContactChannel.Email), active(ContactChannel.Phone), active(ContactChannel.Post),
            )
        }
    }

    /**
     * Example: after setSms(true) only consentStatusForSms changes; the other choices and
     * saveState are copied over.
     */
    fun setSms(enabled: Boolean) { currentLoaded()?.let { consentState.value = it.copy(consentStatusForSms = enabled) } }

    fun setEmail(enabled: Boolean) { currentLoaded()?.let { consentState.value = it.copy(consentStatusForEmail = enabled) } }

    fun setPhone(enabled: Boolean) { currentLoaded()?.let { consentState.value = it.copy(consentStatusForPhone = enabled) } }

    fun setPost(enabled: Boolean) { currentLoaded()?.let { consentState.value = it.copy(consentStatusForPost = enabled) } }

    /**
     * Saves the four channels' choices; the save status follows the result.
     * [referrer] (the screen that opened the preferences) is not used: no first-commit event names it.
     */
    fun save(referrer: String) {
        // Without a loaded state nothing is saved or logged.
        val loaded = currentLoaded() ?: return
        // SaveInProgress is set before the launch, so the screen shows progress at once; the
        // coroutine later overwrites it.
        consentState.value = loaded.copy(saveState = SaveState.SaveInProgress)
        scope.launch {
            // The snapshot taken before launching is what gets saved, so toggles made while saving
            // are not sent; null choices are passed as they are.
            val result = elneTraUseCase.saveChoices(subscriptionId, loaded.consentStatusForSms, loaded.consentStatusForEmail, loaded.consentStatusForPhone, loaded.consentStatusForPost)
            // As AddonFlowCollector 8: a saved choice is logged, then each channel's (sms, email, phone, mail; unknown counts as withdrawn).
            if (result is SuccessResult<*>) {
                logEvent("edit_marketing_preferences_success", consentBundle(ConsentType.Consent))
                onConsentStatus(if (loaded.consentStatusForSms == true) ConsentStatus.Active else ConsentStatus.Withdrawn, "edit_marketing_sms_enabled", "edit_marketing_sms_disabled")
                onConsentStatus(if (loaded.consentStatusForEmail == true) ConsentStatus.Active else ConsentStatus.Withdrawn, "edit_marketing_email_enabled", "edit_marketing_email_disabled")
                onConsentStatus(if (loaded.consentStatusForPhone == true) ConsentStatus.Active else ConsentStatus.Withdrawn, "edit_marketing_phone_enabled", "edit_marketing_phone_disabled")
                onConsentStatus(if (loaded.consentStatusForPost == true) ConsentStatus.Active else ConsentStatus.Withdrawn, "edit_marketing_mail_enabled", "edit_marketing_mail_disabled")
            }
            // The state is rebuilt from the snapshot, so a channel changed during the save shows
            // the saved value again.
            consentState.value = loaded.copy(saveState = SaveState.toSaveStatus(result))
        }
    }

    /**
     * Resets the status only, keeping all four choices.
     */
    fun dismissError() { currentLoaded()?.let { consentState.value = it.copy(saveState = SaveState.NotSaving) } }

    /** The privacy note's link: the privacy policy (UrlOpener 3, this screen's privacy link). */
    fun openPrivacy(context: Context, strings: ElneTraStrings) {
        // Only the context is used; strings is not read.
        UrlOpener(context, 3).invoke()
    }

    /** The accessible-format note's link, "Contact our support team" (UrlOpener 4). */
    fun openTerms(context: Context, strings: ElneTraStrings) {
        UrlOpener(context, 4).invoke()
    }
}
