package app.screen

import android.content.res.Configuration
import android.util.DisplayMetrics
import app.analytics.ScreenEvent
import app.container.ServiceLocator
import logging.Logger2
import model.MemoryCache
import observer.ScreenListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreenMetricsTrackerTest {
    private val sent = mutableListOf<ScreenEvent>()
    private val listener = object : ScreenListener {
        override val displayConverter = ScreenListener.DisplayConverter { it / 2 }
        override val logger = Logger2("test")
        override val eventContext: Any? = null
        override val reservoir = ScreenListener.Reservoir { sent += it as ScreenEvent }
    }

    @After
    fun tearDown() {
        ServiceLocator.instance = null
    }

    @Test
    fun aSizeChangeIsSentInDpOnceAndOnlyWithTheFeatureOn() {
        val app = RuntimeEnvironment.getApplication()
        val locator = ServiceLocator(app)
        ServiceLocator.instance = locator
        val cache = MemoryCache().apply { memoryCache!!["k"] = "v" }
        val tracker = ScreenMetricsTracker(cache, app, DisplayMetrics())
        tracker.listeners += listener

        RuntimeEnvironment.setQualifiers("w400dp-h700dp")
        // Feature off: nothing is sent, and the stored size stays as it was.
        tracker.onConfigurationChanged(Configuration())
        assertTrue(sent.isEmpty())

        locator.settingsStore.preferences.edit().putBoolean("feature_exposure_metrics", true).commit()
        tracker.onConfigurationChanged(Configuration())
        val metrics = app.resources.displayMetrics
        assertEquals(1, sent.size)
        assertEquals(metrics.widthPixels / 2, sent[0].widthDp)
        assertEquals(metrics.heightPixels / 2, sent[0].heightDp)

        // The same size again sends nothing.
        tracker.onConfigurationChanged(Configuration())
        assertEquals(1, sent.size)

        tracker.onLowMemory()
        assertTrue(cache.memoryCache!!.isEmpty())
    }
}
