package replay

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.remoteconfig.ClientMode
import app.remoteconfig.InAppConfig
import app.remoteconfig.NorlaVo
import app.remoteconfig.ProjectConfiguration
import app.replay.ReplayPropertiesBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pref.keys.CallAction
import pref.keys.PreferencesStore
import remoteconfig.lifecycle.DeepLinkConfig as Configuration

@RunWith(RobolectricTestRunner::class)
class PlaybackUrlProviderTest {
    private val store = PreferencesStore(ApplicationProvider.getApplicationContext<Context>())

    @Test
    fun linkFallsBackToDefaultsWithoutStoredValuesOrConfiguration() {
        val url = PlaybackUrlProvider(null, ReplayPropertiesBuilder(store, Configuration(store))).buildUrl()
        // No app context: empty user id; no project configuration: project 0; no session id stored: 1.
        assertEquals("https://app.solraren.com/quick-playback/index.html?uu=&recordingType=cs&pid=0&sn=1", url)
    }

    @Test
    fun propertiesReadTheProjectTheStoredSessionAndTheTimeOnScreen() {
        val project = ProjectConfiguration(ClientMode(), InAppConfig(), NorlaVo()).apply { csProjectId = 42 }
        val builder = ReplayPropertiesBuilder(store, Configuration(store, project))
        store.putInt(CallAction.SESSION_ID, 7)
        store.putInt(CallAction.SCREEN_NUMBER, 3)
        assertEquals(0L, builder.buildReplayProperties(12_500L).screenTime)
        store.preferences.edit().putLong("SCREEN_TIMESTAMP", 10_000L).commit()
        val properties = builder.buildReplayProperties(12_500L)
        assertEquals(42, properties.projectId)
        assertEquals(7, properties.sessionId)
        assertEquals(3, properties.screenNumber)
        assertEquals(2_500L, properties.screenTime)
        assertEquals(
            "https://app.solraren.com/quick-playback/index.html?uu=&recordingType=cs&pid=42&sn=7",
            PlaybackUrlProvider(null, builder).buildUrl(),
        )
    }
}
