/*
 * Runs a stepped scroll of a target's root view, submits each position to the host, and undoes its
 * view changes at the end. scrollToStart works out the step count and a run id, then hands off to
 * scrollSteps. scrollSteps calls scrollStep once per step and can pause by storing a resume lambda
 * in scrollJob. restoreScroll then clears the listener and the saved position held in viewRefs and
 * savedPoint.
 */
package app.capture2

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import app.analytics.AnalyticsTracker
import app.banner.CaptureHost
import app.banner.DayLabel
import app.banner.ScrollTarget
import app.banner.ScrollTargetEnd
import app.banner.ScrollTargetMiddle
import app.banner.ScrollTargetStart
import app.consent6.ConsentMultiHolder
import app.pririmex.dispatch.Dispatcher
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.ceil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import viewutil.awaitAnimationFrame

class ScrollController(
    val host: CaptureHost,
    val layoutHelper: AnalyticsTracker,
    val scheduler: Dispatcher
) {
    var scrollJob: (suspend () -> Unit)? = null
    var viewRefs: ContextExecutor? = null
    var savedPoint: ConsentMultiHolder? = null
    val scrollState = QrCodeFragment()

    suspend fun scrollToStart(point: Point, target: ScrollTarget) {
        val scrollRange = when (target) {
            is ScrollTargetStart -> target.view.width
            is ScrollTargetMiddle,
            is ScrollTargetEnd -> target.rootView().height
        }
        val currentScroll = when (target) {
            is ScrollTargetStart -> point.x
            is ScrollTargetMiddle,
            is ScrollTargetEnd -> point.y
        }
        // Start targets work along x using the view width; the other targets work along y using
        // the root height. Example: an offset of 250 and a range of 100 give ceil(350 / 100) = 4
        // steps.
        val scrollSteps = ceil((currentScroll + scrollRange.toFloat()) / scrollRange.toFloat()).toInt()
        val scrollId = UUID.randomUUID().toString()
        this.scrollSteps(0, scrollSteps, scrollRange, currentScroll, scrollId, target)
    }

    suspend fun scrollSteps(
        start: Int,
        totalSteps: Int,
        scrollRange: Int,
        maxRemaining: Int,
        scrollId: String,
        target: ScrollTarget
    ) {
        val outcome = runCatching {
            // Offsets walk back toward zero. With 4 steps, range 100 and maxRemaining 250, steps 0
            // to 3 scroll to 250, 200, 100 and 0, because each offset is capped by maxRemaining
            // and the last is forced to 0.
            for (step in start until totalSteps) {
                // Calculate the point to scroll to for each step from the current point
                val remainingSteps = totalSteps - (step + 1)
                val stepDelta = remainingSteps * scrollRange
                val deltaY = if (step == totalSteps - 1) 0 else minOf(stepDelta, maxRemaining)
                val offset = when (target) {
                    is ScrollTargetStart -> Point(deltaY, 0)
                    is ScrollTargetMiddle,
                    is ScrollTargetEnd -> Point(0, deltaY)
                }

                // Scroll to the calculated point
                scrollStep(target, scrollId, offset, step, totalSteps)

                // Stop here and keep the remaining steps to be resumed later
                val wasBlocked = (scheduler.stopRequested as AtomicBoolean).get()
                // The stop flag is read after the step has been submitted, so resuming starts at
                // step + 1 with the same id. runCatching is inline, so this return leaves
                // scrollSteps and skips restoreScroll, and the view stays scrolled until scrollJob
                // runs.
                if (wasBlocked) {
                    scrollJob = { scrollSteps(step + 1, totalSteps, scrollRange, maxRemaining, scrollId, target) }
                    return
                }
            }
        }
        val error = outcome.exceptionOrNull()
        if (error != null) {
            try {
                // runCatching also traps cancellation. yield rethrows it when the coroutine is
                // cancelled, and restoreScroll then runs under NonCancellable before the exception
                // propagates, so a cancellation is never reported to the host as an error.
                yield()
            } catch (e: CancellationException) {
                withContext(NonCancellable) { restoreScroll() }
                throw e
            }
            host.onError(error)
        }
        // Reached after a full run or after a reported error, so both paths end with the listener
        // removed and the scroll restored.
        restoreScroll()
    } // end of scrollSteps

    suspend fun scrollStep(
        target: ScrollTarget,
        scrollId: String,
        offset: Point,
        index: Int,
        count: Int
    ) {
        val view = target.rootView()
        view.scrollTo(offset.x, offset.y)
        // Waits one frame so that the visible bounds read below reflect the new scroll.
        awaitAnimationFrame(view)

        // Get data to calculate the next scroll step
        val rootBounds = Rect()
        target.rootView().getGlobalVisibleRect(rootBounds)

        val label = DayLabel(
            scrollId,
            offset,
            rootBounds,
            index,
            count,
            target
        )
        host.submit(label)
    } // end of scrollStep

    suspend fun restoreScroll() {
        // The listener is removed only while both weakly held views are still alive, and the
        // removal runs on scrollState's dispatcher; viewRefs is cleared either way.
        val refs = viewRefs
        val view = refs?.hostRef?.get() as View?
        val ref = refs?.targetRef?.get() as View?
        if (refs != null && view != null && ref != null) {
            withContext(scrollState.dispatcher) {
                scrollState.removeScrollListener(ref, refs, view)
            }
        }
        viewRefs = null
        val saved = savedPoint
        // If the saved view has been collected, the saved position is dropped without scrolling.
        if (saved != null && saved.point != null) {
            val target = (saved.viewRef as WeakReference<*>).get() as View?
            if (target != null) {
                val loc = saved.point as Point
                target.scrollTo(loc.x, loc.y)
            }
        }
        savedPoint = null
    } // end of restoreScroll
}
