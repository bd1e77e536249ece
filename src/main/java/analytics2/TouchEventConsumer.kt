/*
 * Runs one of four SDK jobs chosen by kind, each casting payload to the type it needs. Kind 0
 * feeds a MotionEvent to the gesture session, kind 1 publishes SdkEvent.START, kind 2 turns a
 * Transaction into a pooled TransactionEvent on the tracker queue, and any other kind reports a
 * ScreenInfo for a screen name. For touches, a down event starts the session's current gesture and
 * records what lies under the touch point, and moves feed its velocity tracker. An up event
 * finishes the gesture and swaps in a fresh Gesture, while other actions discard it unfinished.
 */
package analytics2

import app.analytics.ScreenInfo
import analytics.TransactionEvent
import android.app.Application
import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import capture.CaptureConfig
import clock.TimeSource
import collectors.HitCollector
import core.EventTracker
import flags.FeatureFlags
import gestures.Gesture
import gestures.GestureSession
import gestures.HitTest
import java.lang.ref.WeakReference
import java.util.ArrayList
import logging.Logger2
import app.metrics.MetricsRecorder
import pool2.ValueConsumer
import app.compat.ViewFilter
import pools.EventPools
import reporting.Reporter
import roots.RootResolver
import scanning.TreeScanner
import scheduling.TaskScheduler
import sdk.SdkComponents
import sdk.SdkCore
import settings.SdkSettings
import signals.SdkEvent
import storage.EventStorage
import support.Helpers
import transactions.Transaction
import visitors.TargetHolder
import visitors.ViewVisitor

class TouchEventConsumer(
    val kind: Int,
    val payload: Any
) : ValueConsumer {
    override fun accept(bus: Any) {
        when (kind) {
            0 -> {
                val source = payload as MotionEvent
                bus as SdkComponents
                // Without an SdkCore instance the event is ignored and no copy is made.
                if (SdkCore.instance != null) {
                    // Works on a copy of the caller's event; the copy is always recycled once
                    // handling ends.
                    val event = MotionEvent.obtain(source)
                    try {
                    val processor = SdkCore.instance.gestureProcessor
                    // When gesture processing is disabled or the weakly held root view has been
                    // collected, the copy is only recycled.
                    if (processor.isEnabled) {
                        (processor.logger as Logger2).debug("consumeAndRecycle() called with event [$event]")
                        val group = (processor.rootViewRef as WeakReference<*>).get() as ViewGroup?
                        if (group != null) {
                            val session = processor.session as GestureSession
                            val dependencies = session.dependencies
                            val timeSource = dependencies.timeSource as TimeSource
                            val endMetrics = dependencies.endMetrics as MetricsRecorder
                            val startMetrics = dependencies.startMetrics as MetricsRecorder
                            val scanner = dependencies.scanner as TreeScanner
                            val viewCapture = dependencies.viewCapture as CaptureConfig
                            val storage = dependencies.storage as EventStorage
                            val logger = session.logger
                            // Multi-touch events are dropped whole, so they never reach the
                            // current gesture.
                            if (event.pointerCount > 1) {
                                logger.debug("event with multiple pointers skipped")
                            } else {
                                // Actions 0, 1 and 2 are MotionEvent.ACTION_DOWN, ACTION_UP and
                                // ACTION_MOVE.
                                when (event.action) {
                                    0 -> {
                                        // Resetting before begin clears state left by a gesture
                                        // that never saw an up event, for example one whose up
                                        // arrived while the processor was disabled.
                                        session.currentGesture.reset()
                                        val gesture = session.currentGesture
                                        gesture.begin(event)
                                        val windowToken = group.windowToken
                                        // The window token is held weakly, so the gesture does not
                                        // keep it reachable after the window goes away.
                                        gesture.windowToken = if (windowToken != null) WeakReference(windowToken) else null
                                        // With simplified_snapshots enabled, every view hit at the
                                        // touch point is collected into gesture.hits, starting
                                        // from the resolved root. Otherwise a single target is
                                        // found by hit-testing the root group and kept in
                                        // gesture.target.
                                        if (FeatureFlags.isEnabled(SdkSettings.current, "simplified_snapshots")) {
                                            val snapshotScanner = gesture.scanner
                                            val touchX = gesture.touchX
                                            val touchY = gesture.touchY
                                            val hits = ArrayList<Any?>()
                                            val collector = HitCollector(hits, touchX, touchY)
                                            val filter = snapshotScanner.viewFilter as ViewFilter
                                            val resolver = snapshotScanner.rootResolver as RootResolver
                                            ViewVisitor(10, collector, filter).visit(resolver.resolve(group))
                                            gesture.hits = hits
                                        } else {
                                            val capture = gesture.viewCapture
                                            val touchX = gesture.touchX
                                            val touchY = gesture.touchY
                                            val target = TargetHolder('\u0000', 1)
                                            val hitTest = HitTest(touchX, touchY, target)
                                            val filter = capture.viewFilter as ViewFilter
                                            TreeScanner(21, hitTest, filter, false).scan(group)
                                            gesture.target = target
                                        }
                                        logger.debug("processed MotionEvent.ACTION_DOWN event type")
                                    }
                                    1 -> {
                                        // The current gesture is finished with the up event. A new
                                        // Gesture built from the session's shared dependencies
                                        // then replaces it and is linked back to the session, so
                                        // the next down starts clean.
                                        session.currentGesture.finish(event)
                                        val application = dependencies.application as Application
                                        val screenCapture = dependencies.screenCapture as CaptureConfig
                                        val scheduler = dependencies.scheduler as TaskScheduler
                                        val next = Gesture(application, storage, viewCapture, scanner, screenCapture, scheduler, startMetrics, endMetrics, timeSource)
                                        session.currentGesture = next
                                        next.session = session
                                        logger.debug("processed MotionEvent.ACTION_UP event type")
                                    }
                                    2 -> {
                                        val current = session.currentGesture
                                        // Long.MIN_VALUE marks a gesture that has not begun, so
                                        // moves before any down event are not tracked.
                                        if (current.startTimestamp != Long.MIN_VALUE) {
                                            current.velocityTracker?.addMovement(event)
                                        }
                                        logger.debug("processed MotionEvent.ACTION_MOVE event type")
                                    }
                                    else -> {
                                        // ACTION_CANCEL and any other action drop the current
                                        // gesture without finishing it, replacing it just as an up
                                        // event does.
                                        val application = dependencies.application as Application
                                        val screenCapture = dependencies.screenCapture as CaptureConfig
                                        val scheduler = dependencies.scheduler as TaskScheduler
                                        val next = Gesture(application, storage, viewCapture, scanner, screenCapture, scheduler, startMetrics, endMetrics, timeSource)
                                        session.currentGesture = next
                                        next.session = session
                                        logger.warn("received unhandled event type: $event")
                                    }
                                }
                            }
                        }
                    }
                    } finally {
                        event.recycle()
                    }
                }
            }
            1 -> {
                val context = payload as Context
                bus as SdkComponents
                // Looks up SdkCore for the Application and publishes START with no data on its
                // event bus.
                SdkCore.getInstance(context.applicationContext as Application).eventBus.publish(SdkEvent.START, null)
            }
            2 -> {
                val transaction = payload as Transaction
                val tracker = (bus as SdkComponents).tracker
                val record = EventPools.obtain(tracker.eventPools, 16) as TransactionEvent
                // If attach throws IllegalArgumentException, a warning is logged and the record is
                // not enqueued.
                try {
                    record.attach(transaction)
                    tracker.queue.enqueue(record)
                } catch (e: IllegalArgumentException) {
                    Helpers.warn(EventTracker.LOG_TAG, "Transaction not registered", e)
                }
            }
            else -> {
                val screenName = payload as String
                bus as SdkComponents
                Reporter.report(ScreenInfo(screenName))
            }
        }
    }
}
