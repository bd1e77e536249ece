package app.valledex

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pref.keys.CallAction
import pref.keys.PreferencesStore
import session.SessionState

@RunWith(RobolectricTestRunner::class)
class ScreenLoopDetectorTest {
    private val prefs = PreferencesStore(RuntimeEnvironment.getApplication())
    private val session = SessionState(prefs)
    private val detector = ScreenLoopDetector(session)

    @Test
    fun onlyListedScreensReachingTwentyCountAsLooping() {
        detector.counts[25] = 20
        detector.counts[7] = 30
        detector.counts[13] = 19
        assertTrue(detector.isLoopingScreen(25))
        assertFalse(detector.isLoopingScreen(7))
        assertFalse(detector.isLoopingScreen(13))
        assertFalse(detector.isLoopingScreen(26))
    }

    @Test
    fun aNewStoredScreenNumberClearsTheCountsAndIsRecorded() {
        detector.counts[25] = 20
        prefs.putInt(CallAction.SCREEN_NUMBER, 4)
        assertFalse(detector.isLoopingScreen(25))
        assertEquals(4, session.lastScreenNumber)
        assertTrue(detector.counts.isEmpty())
    }
}
