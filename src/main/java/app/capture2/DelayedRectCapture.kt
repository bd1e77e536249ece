/*
 * Waits a fixed delay, then packages the snapshot's viewport, the screen size, the view list, the
 * bounds and the text-colour flag into a NodeBinder for the named capture. It then runs a dispatch
 * action under the owner's guard, emits a progress event built from the binder's counts, and
 * finally submits the binder to the owner's result sink.
 */
package app.capture2

import android.graphics.Rect
import android.graphics.RectF
import app.banner.NodeBinder
import app.banner.ProgressEvent
import app.check.ViewInfo
import app.dispatch2.DispatchLambda
import app.scroll.ScrollSnapshot
import datastore.DataStore
import kotlinx.coroutines.delay

class DelayedRectCapture(
    private val delayMillis: Long,
    private val name: String,
    private val source: ScrollSnapshot,
    private val owner: DataStore
) {

    suspend operator fun invoke(
        screenWidth: Int,
        screenHeight: Int,
        views: List<ViewInfo>,
        bounds: Rect,
        useDarkText: Boolean
    ) {
        delay(delayMillis)

        val rect = RectF(source.viewport)

        // roundOut floors left and top and ceils right and bottom, so a viewport of 0.4..10.2
        // becomes 0..11 and always contains the float rect.
        val roundedViewport = Rect().apply {
            rect.roundOut(this)
        }

        val data = NodeBinder(
            name,
            source,
            screenWidth,
            screenHeight,
            roundedViewport,
            views,
            bounds,
            useDarkText
        )

        owner.guard.withLock(action = DispatchLambda(19, owner))
        owner.resultSink.flow.tryEmit(ProgressEvent(data.progress, data.total))
        owner.resultSink.submit(data)
    }
}
