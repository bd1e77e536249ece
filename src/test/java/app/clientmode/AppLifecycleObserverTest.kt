package app.clientmode

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.clientmode.AppLifecycleObserver
import app.clientmode.ClientModeManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLifecycleObserverTest {
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this)
    }

    @Test
    fun processPauseStopsAnEnabledClientMode() {
        // Enabled and connected: the pause is requested, sent, and the session stops.
        val connected = ClientModeManager().apply { isEnabled = true; isStarted = true; connection.state = 1 }
        AppLifecycleObserver(connected).onPause(owner)
        assertEquals(listOf(true, 0, false), listOf(connected.connection.pauseRequested, connected.connection.state, connected.isStarted))

        // Enabled but not connected: no pause is sent, the session still stops.
        val idle = ClientModeManager().apply { isEnabled = true; isStarted = true; connection.state = 2 }
        AppLifecycleObserver(idle).onPause(owner)
        assertEquals(listOf(false, 2, false), listOf(idle.connection.pauseRequested, idle.connection.state, idle.isStarted))

        // Disabled: nothing changes.
        val disabled = ClientModeManager().apply { isStarted = true; connection.state = 1 }
        AppLifecycleObserver(disabled).onPause(owner)
        assertEquals(listOf(false, 1, true), listOf(disabled.connection.pauseRequested, disabled.connection.state, disabled.isStarted))
    }
}
