// Stand-in for the session SDK's gesture session: what each gesture is built from, and the
// gesture under way.
package gestures

import android.app.Application
import app.metrics.MetricsRecorder
import capture.CaptureConfig
import clock.TimeSource
import logging.Logger2
import scanning.TreeScanner
import scheduling.TaskScheduler
import storage.EventStorage

class GestureSession(val dependencies: Dependencies, val logger: Logger2) {
    class Dependencies(
        val application: Application,
        val storage: EventStorage,
        val viewCapture: CaptureConfig,
        val scanner: TreeScanner,
        val screenCapture: CaptureConfig,
        val scheduler: TaskScheduler,
        val startMetrics: MetricsRecorder,
        val endMetrics: MetricsRecorder,
        val timeSource: TimeSource,
    )

    var currentGesture: Gesture = with(dependencies) {
        Gesture(application, storage, viewCapture, scanner, screenCapture, scheduler, startMetrics, endMetrics, timeSource)
    }.also { it.session = this }
}
