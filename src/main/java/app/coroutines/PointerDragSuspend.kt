@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.coroutines

import app.coroutines.o_2
import app.coroutines.s0_2
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import kotlin.jvm.internal.Ref

class PointerDragSuspend(
    val timeoutMillis: Long,
    val captured: Ref.LongRef,
) {
    // Reports a drag once the pointer passes the touch slop; otherwise whether the pointer went up or was cancelled.
    suspend fun invoke(session: AwaitPointerEventScope): o_2 {
        // timeoutMillis holds the pointer's id here (the first argument of awaitTouchSlopOrCancellation).
        val dragChange = session.awaitTouchSlopOrCancellation(PointerId(timeoutMillis), s0_2(0, captured)) as PointerInputChange?
        return if (dragChange != null && (captured.element and 0x7fffffff7fffffffL) != 9205357640488583168L) {
            o_2.Drag
        } else {
            val change =
                session.currentEvent.changes.first() as PointerInputChange
            // Only an up change gets a() called on it; anything else ends as Cancel.
            if (change.changedToUpIgnoreConsumed()) {
                change.consume()
                o_2.Up
            } else {
                o_2.Cancel
            }
        }
    }

    // Waits for the first pointer event that comes at least 40 ms after the given one.
    suspend fun delayUntil(
        session: AwaitPointerEventScope,
        pointer: PointerInputChange,
    ): PointerInputChange {
        // A pointer at time 500 gives a deadline of 540, so earlier events are skipped.
        val deadline = 40L + pointer.uptimeMillis
        session.viewConfiguration
        while (true) {
            val change = session.awaitFirstDown() as PointerInputChange
            if (change.uptimeMillis >= deadline) {
                return change
            }
        }
    }
}
