package app.visibility

import android.app.Activity
import guard.CrashGuard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppVisibilityTrackerTest {
    @Test
    fun firstStartResumesLastStopPausesAndADisabledGuardReportsNothing() {
        val first = Robolectric.buildActivity(Activity::class.java).create().get()
        val second = Robolectric.buildActivity(Activity::class.java).create().get()
        val tracker = AppVisibilityTracker()
        tracker.onActivityStarted(first)
        assertEquals(RawAppVisibilityState.Foreground.RESUMED, AppVisibilityMonitor.state)
        tracker.onActivityStarted(second)
        tracker.onActivityStopped(first)
        // One activity is still started, so the app stays in the foreground.
        assertEquals(RawAppVisibilityState.Foreground.RESUMED, AppVisibilityMonitor.state)
        tracker.onActivityStopped(second)
        assertEquals(RawAppVisibilityState.Foreground.PAUSED, AppVisibilityMonitor.state)
        CrashGuard.disabled.set(true)
        try {
            tracker.onActivityStarted(first)
            assertEquals(RawAppVisibilityState.Foreground.PAUSED, AppVisibilityMonitor.state)
        } finally {
            CrashGuard.disabled.set(false)
        }
    }
}
