// Stand-in for the session SDK's recorded touch gesture: begun by a down event (touch point, start
// time, velocity tracking), finished by an up event and then kept in the event storage.
package gestures

import android.app.Application
import android.os.IBinder
import android.view.MotionEvent
import android.view.VelocityTracker
import app.metrics.MetricsRecorder
import capture.CaptureConfig
import clock.TimeSource
import java.lang.ref.WeakReference
import scanning.TreeScanner
import scheduling.TaskScheduler
import storage.EventStorage
import visitors.TargetHolder

class Gesture(
    val application: Application,
    val storage: EventStorage,
    val viewCapture: CaptureConfig,
    val scanner: TreeScanner,
    val screenCapture: CaptureConfig,
    val scheduler: TaskScheduler,
    val startMetrics: MetricsRecorder,
    val endMetrics: MetricsRecorder,
    val timeSource: TimeSource,
) {
    var session: GestureSession? = null
    var windowToken: WeakReference<IBinder>? = null
    var startTimestamp = Long.MIN_VALUE
    var endTimestamp = Long.MIN_VALUE
    var touchX = 0f
    var touchY = 0f
    var hits: List<Any?>? = null
    var target: TargetHolder? = null
    var velocityTracker: VelocityTracker? = null

    fun reset() {
        velocityTracker?.recycle()
        velocityTracker = null
        startTimestamp = Long.MIN_VALUE
        endTimestamp = Long.MIN_VALUE
        hits = null
        target = null
    }

    fun begin(event: MotionEvent) {
        startTimestamp = timeSource.currentTimeMillis()
        touchX = event.rawX
        touchY = event.rawY
        velocityTracker = VelocityTracker.obtain().also { it.addMovement(event) }
    }

    fun finish(event: MotionEvent) {
        if (startTimestamp == Long.MIN_VALUE) return
        velocityTracker?.addMovement(event)
        velocityTracker?.computeCurrentVelocity(1000)
        endTimestamp = timeSource.currentTimeMillis()
        storage.store(this)
    }
}
