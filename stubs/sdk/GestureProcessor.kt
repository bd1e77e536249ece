// Stand-in for the session SDK's gesture processor: off until the SDK's config turns it on (no
// config server here) and given the root view of the screen being recorded.
package sdk

import android.app.Application
import android.view.ViewGroup
import app.compat.ViewFilter
import app.metrics.MetricsRecorder
import capture.CaptureConfig
import clock.TimeSource
import gestures.GestureSession
import java.lang.ref.WeakReference
import logging.Logger2
import scanning.TreeScanner
import scheduling.TaskScheduler
import storage.EventStorage

class GestureProcessor(val session: GestureSession) {
    val logger = Logger2("GestureProcessor")
    var isEnabled = false
    var rootViewRef: WeakReference<ViewGroup> = WeakReference(null)

    companion object {
        @JvmStatic
        fun create(application: Application): GestureProcessor {
            val capture = CaptureConfig(ViewFilter { _, _ -> true })
            val scanner = TreeScanner(0, {}, capture.viewFilter, false)
            val dependencies = GestureSession.Dependencies(
                application, EventStorage(), capture, scanner, capture, TaskScheduler(),
                MetricsRecorder, MetricsRecorder, TimeSource(),
            )
            return GestureProcessor(GestureSession(dependencies, Logger2("GestureSession")))
        }
    }
}
