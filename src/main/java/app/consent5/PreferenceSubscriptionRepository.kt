package app.consent5

import app.cache.ExpiringCache
import app.flow3.StatusMessageRepository
import app.network.ErrorResult
import app.network.SuccessResult
import kotlinx.coroutines.flow.Flow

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
}
