package app.consent5

import app.cache.ExpiringCache
import app.flow3.StatusMessageRepository
import app.network.AppCheckState
import app.network.ErrorResult
import app.network.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import java.util.Date

class PreferenceSubscriptionRepository(
    val remoteConfigRepo: StatusMessageRepository,
    val elneTraRepo: TimedRefreshTask,
) {

    /**
     * Forwards only the preference list; the returned flow comes straight from updatePreferences.
     */
    fun observeSubscription(subscriptionId: String,
                            preferences: ElneTra
    ): Flow<*> = elneTraRepo.updatePreferences(subscriptionId, preferences.preferences)

    /**
     * Reads the subscription's communication preferences; a call that does not succeed throws
     * (its exception, or the failure it came back with).
     */
    suspend fun getPreferences(subscriptionId: String): ElneTra =
        when (val result = elneTraRepo.config.executeCall { elneTraRepo.repository.getPreferences(subscriptionId, ExpiringCache.newUuid()) }) {
            is SuccessResult -> ElneTra(result.data.mapTo(ArrayList()) { CommunicationPreference(it.purpose, it.value, it.lastUpdated) })
            is ErrorResult -> throw result.exception
            else -> throw IllegalStateException("Communication preferences not loaded: $result")
        }

    /**
     * Saves the channels' choices: the line's latest preference of each channel with a choice takes it
     * (kept ACTIVE, else WITHDRAWN) and is sent back, and a channel the line holds no preference for gets one
     * under consent; a channel without a choice (null) is left as it is. The result of the send, or the read's
     * failure as an ErrorResult.
     */
    suspend fun saveChoices(subscriptionId: String, sms: Boolean?, email: Boolean?, phone: Boolean? = null, post: Boolean? = null): AppCheckState<*> {
        val choices = listOf(ContactChannel.Sms to sms, ContactChannel.Email to email, ContactChannel.Phone to phone, ContactChannel.Post to post)
        return runCatching { getPreferences(subscriptionId) }.fold({ saved ->
            val chosen = choices.mapNotNullTo(ArrayList()) { (channel, kept) ->
                kept?.let {
                    val status = if (it) "ACTIVE" else "WITHDRAWN"
                    saved.latestPreferenceFor(channel)?.copy(consentStatus = status) ?: CommunicationPreference("Consent-" + purposeNames.getValue(channel), status, Date())
                }
            }
            observeSubscription(subscriptionId, ElneTra(chosen)).first() as AppCheckState<*>
        }, { ErrorResult(Exception(it)) })
    }

    /** The channel's part of a purpose's name, as ElneTra reads it. */
    private val purposeNames = mapOf(ContactChannel.Sms to "SMS", ContactChannel.Email to "Email", ContactChannel.Phone to "Telephone", ContactChannel.Post to "Post")
}
