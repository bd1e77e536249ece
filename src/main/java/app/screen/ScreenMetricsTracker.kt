/*
 * Watches screen size changes and reports them to listeners as dp-sized screen events, and empties
 * a shared memory cache when the system reports low memory. The constructor reads the current
 * pixel size once. Each later configuration change, while the "exposure_metrics" feature is on,
 * reads the size again. Only a real change in width or height is stored and sent to every listener
 * in listeners. Each listener supplies its own converter, logger, event context and reservoir, so
 * one change can produce differently converted dp values per listener.
 */
package app.screen

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.WindowManager
import app.analytics.ScreenEvent
import app.container.ServiceLocator
import app.dashboard.isFeatureEnabled
import events.createEvent
import model.MemoryCache
import observer.ScreenListener

class ScreenMetricsTracker(
    private val trackingStateManager: MemoryCache,
    private val application: Application,
    private val displayMetrics: DisplayMetrics
) : ComponentCallbacks {

    /**
     * Last known size in pixels. It stays 0x0 if the first read fails, so the first successful
     * read in onConfigurationChanged then counts as a change unless the screen really is 0x0.
     */
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    val listeners = mutableListOf<ScreenListener>()

    init {
        // Initialize with current screen dimensions
        getScreenDimensions()?.let { (w, h) ->
            this.screenWidth = w
            this.screenHeight = h
        }
    }

    private fun getScreenDimensions(): Pair<Int, Int>? {
        // Returns null when the window service is not a WindowManager. Otherwise getMetrics fills
        // the displayMetrics object given to the constructor in place, so that object is
        // overwritten on each call.
        val windowManager = application.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return null
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return Pair(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Does nothing unless the "exposure_metrics" feature is on in the service locator.
        if (ServiceLocator.instance.isFeatureEnabled("exposure_metrics")) {
            val newDimensions = getScreenDimensions() ?: return
            // Comparing against the stored size means repeated configuration changes that keep the
            // same pixel size send no events.
            if (newDimensions.first != screenWidth || newDimensions.second != screenHeight) {
                screenWidth = newDimensions.first
                screenHeight = newDimensions.second
                listeners.forEach { listener ->
                    val converter = listener.displayConverter
                    val widthDp = converter.pxToDp(newDimensions.first)
                    val heightDp = converter.pxToDp(newDimensions.second)
                    val logger = listener.logger
                    logger.log("Screen dimensions: ${newDimensions.first}x${newDimensions.second}, ${widthDp}x${heightDp}dp")
                    // One event is built per listener from that listener's own context. The cast
                    // throws if createEvent returns any other type, which stops the loop for the
                    // remaining listeners.
                    val event = createEvent(listener.eventContext, 5) as ScreenEvent
                    event.widthDp = widthDp
                    event.heightDp = heightDp
                    listener.reservoir.send(event)
                    logger.log("message sent to the reservoir: [ $event ]")
                }
            }
        }
    }

    override fun onLowMemory() {
        trackingStateManager.memoryCache?.clear()
    }
}
