package app.consent5

import app.flow3.StatusMessageRepository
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
}
