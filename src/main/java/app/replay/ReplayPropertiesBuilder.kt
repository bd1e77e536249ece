/*
 * Assembles a ReplayProperties protobuf from the project configuration, the current identity, and
 * the session and screen values kept in preferences. Each call reads every source afresh. Any
 * missing source falls back to a default: project id 0, session 1, screen number 0 and screen time
 * 0.
 */
package app.replay

import app.dispatch2.AppContext
import com.solraren.proto.replayproperties.v1.ReplayPropertiesV1.ReplayProperties
import remoteconfig.lifecycle.DeepLinkConfig as Configuration
import app.dispatch2.AppContext.IdentityHolder as ConsentMultiHolder
import pref.keys.CallAction as PreferencesKey
import pref.keys.PreferencesStore
import uc.IdProvider

internal class ReplayPropertiesBuilder(
    val preferencesStore: PreferencesStore,
    val configuration: Configuration,
) {
    fun buildReplayProperties(currentTimeInMillis: Long): ReplayProperties {
        val appContext: AppContext? = AppContext.instance
        val consentRepository: ConsentMultiHolder? = appContext?.consentMultiHolder
        val replayPropertiesBuilder = ReplayProperties.newBuilder()
        // Without a project configuration, the project id is 0.
        val projectId = this.configuration.projectConfiguration()?.csProjectId ?: 0
        replayPropertiesBuilder.setProjectId(projectId)
        // The holder's value is read as an IdProvider to get the current id.
        val identifier = consentRepository?.let { (it.value as IdProvider).currentId() } ?: ""
        replayPropertiesBuilder.setUserId(identifier)
        // Session defaults to 1 and screen number to 0 when not stored.
        val sessionId = this.preferencesStore.getInt(PreferencesKey.SESSION_ID, 1)
        replayPropertiesBuilder.setSessionId(sessionId)
        val screenNumber = this.preferencesStore.getInt(PreferencesKey.SCREEN_NUMBER, 0)
        replayPropertiesBuilder.setScreenNumber(screenNumber)

        // Time elapsed since the stored screen timestamp; 0 when no timestamp is stored.
        val screenTimestamp: Long = this.preferencesStore.preferences.getLong("SCREEN_TIMESTAMP", 0L)
        // Example: a stored timestamp of 10000 with currentTimeInMillis 25000 gives a screen time
        // of 15000.
        val screenTime = if (screenTimestamp != 0L) {
            currentTimeInMillis - screenTimestamp
        } else {
            0L
        }
        replayPropertiesBuilder.setScreenTime(screenTime)

        return replayPropertiesBuilder.build()
    }
}
