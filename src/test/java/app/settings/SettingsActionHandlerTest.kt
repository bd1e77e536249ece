package app.settings

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pref.keys.CallAction
import pref.keys.PreferencesStore

@RunWith(RobolectricTestRunner::class)
class SettingsActionHandlerTest {
    @Test
    fun eachSettingsRowWritesItsOwnPreference() {
        val store = PreferencesStore(ApplicationProvider.getApplicationContext())
        val fragment = SettingsFragment().also { it.settingsViewModel.b = store }

        SettingsActionHandler(fragment, 2).invoke(true)
        SettingsActionHandler(fragment, 1).invoke(250L)
        SettingsActionHandler(fragment, 0).invoke(true)
        SettingsActionHandler(fragment, 4).invoke(true)

        assertTrue(store.getBoolean(CallAction.CLIENT_MODE_SCREENGRAPH_OPTIMIZATION_MODE, false))
        assertEquals(250, store.getInt(CallAction.CLIENT_MODE_LONG_SNAPSHOT_SCROLL_DELAY_MILLISECONDS, 0))
        assertTrue(store.getBoolean(CallAction.LOCAL_SESSION_REPLAY_MODE, false))
        assertTrue(store.getBoolean(CallAction.DEVELOPER_SESSION_TIMEOUT_TO_0, false))
        assertFalse(store.getBoolean(CallAction.DEVELOPER_MODE_ACTIVATION_STATE, false))
    }
}
