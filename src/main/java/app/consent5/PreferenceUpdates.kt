package app.consent5

import app.network.AppCheckState
import app.cache.ExpiringCache
import com.weltavik.engine.network.api.PutCommunicationPreferenceDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sends the subscription's communication preferences; entries without a consent status are
 * left out (an all-empty list is still sent). Emits the single result of the call.
 */
fun TimedRefreshTask.updatePreferences(
    subscriptionId: String,
    preferences: List<CommunicationPreference>,
): Flow<AppCheckState<*>> = flow {
    val body = preferences.mapNotNull { preference ->
        preference.consentStatus?.takeIf { it.isNotEmpty() }?.let { PutCommunicationPreferenceDto(preference.purpose, it) }
    }
    emit(config.executeCall { repository.submitPreferences(subscriptionId, ExpiringCache.newUuid(), body) })
}
