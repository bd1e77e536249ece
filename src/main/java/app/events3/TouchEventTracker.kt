package app.events3

import android.app.Application
import android.view.MotionEvent
import android.view.ViewGroup
import app.norlavo.event.GestureEvent
import app.cytelin.SessionRecorder
import app.evdenia.ViewClassifier
import capture.EvdeNiaView
import com.solraren.android.ComposeModule
import context.EvalContext
import gesture.HitFilter
import modules.ComposeModuleProvider
import touch.GestureData
import touch.GestureListener
import touch.GestureTracker

/**
 * Tracks touch events and reports recognized gestures to the session recorder.
 */
class TouchEventTracker(
    application: Application,
    val view: EvdeNiaView
) : GestureListener {

    val gestureDetector = GestureTracker(application, view)
        .apply { owner = this@TouchEventTracker }

    val hitTester: EvalContext = EvalContext(
        ViewClassifier(0),
        HitFilter(ComposeModuleProvider.composeModule.value as ComposeModule, true)
    )

    var downTime = 0L
    var viewId = 0L

    /**
     * Gestures are dropped while no recorder is attached.
     */
    var sessionRecorder: SessionRecorder? = null


    override fun onGestureEvent(event: GestureData) {
        // only these gesture types are recorded
        val motionEvent = when (event.type) {
            6, 8, 9, 10 -> GestureEvent(downTime, event, viewId)
            else -> null
        }
        motionEvent?.let {
            sessionRecorder?.let { recorder ->
                val queue = recorder.eventQueue
                // The append synchronizes on the queue, matching other code that locks it.
                synchronized(queue) {
                    queue.events.add(motionEvent)
                }
            }
        }
    }

    fun handleTouch(motionEvent: MotionEvent, web: ViewGroup?) {
        // Multi-touch events are ignored and leave the gesture state as it is.
        if (motionEvent.pointerCount > 1) {
            return
        }
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downTime = System.currentTimeMillis()
                // With no web view the hit view id falls back to 0.
                viewId = web?.let {
                    hitTester.hitTest(it, motionEvent.x.toInt(), motionEvent.y.toInt())
                } ?: 0L
                // Each down starts a fresh gesture, so the detector is reset before the first
                // sample.
                gestureDetector.reset()
                gestureDetector.record(motionEvent)
            }
            MotionEvent.ACTION_UP -> {
                gestureDetector.finish(motionEvent)
            }
            MotionEvent.ACTION_MOVE -> {
                // Long.MIN_VALUE means no gesture has started, so moves before a down are skipped.
                if (gestureDetector.gestureStartTime != Long.MIN_VALUE) {
                    gestureDetector.velocityTracker?.addMovement(motionEvent)
                }
            }
            else -> gestureDetector.reset()
        }
    }

}
