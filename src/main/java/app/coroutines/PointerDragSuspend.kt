package app.coroutines

import app.coroutines.o_2
import app.coroutines.s0_2
import app.banner2.e0_2
import app.banner2.z2
import kotlin.jvm.internal.Ref

class PointerDragSuspend(
    val timeoutMillis: Long,
    val captured: Ref.LongRef,
) {
    // Reports a drag if one arrives within the timeout; otherwise whether the pointer went up or was cancelled.
    suspend fun invoke(session: p2.m0_2): o_2 {
        val dragChange = e0_2.c(session, timeoutMillis, s0_2(0, captured)) as p2.v_2?
        return if (dragChange != null && (captured.element and 0x7fffffff7fffffffL) != 9205357640488583168L) {
            o_2.Drag
        } else {
            val change =
                rw.o_2.N0(session.A.z.a as List<*>) as p2.v_2
            // Only an up change gets a() called on it; anything else ends as Cancel.
            if (p2.u_2.d(change)) {
                change.a()
                o_2.Up
            } else {
                o_2.Cancel
            }
        }
    }

    // Waits for the first pointer event that comes at least 40 ms after the given one.
    suspend fun delayUntil(
        session: p2.m0_2,
        pointer: p2.v_2,
    ): p2.v_2 {
        // A pointer at time 500 gives a deadline of 540, so earlier events are skipped.
        val deadline = 40L + pointer.b
        session.d()
        while (true) {
            val change = z2.b(session, 3) as p2.v_2
            if (change.b >= deadline) {
                return change
            }
        }
    }
}
