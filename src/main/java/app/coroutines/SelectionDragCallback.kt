/*
 * Drag start (a) looks up an anchor through owner.d and stores it in owner.n, publishes it through
 * owner.r, zeroes owner.p and shows the cursor state. Each drag delta (e) folds into owner.p and
 * publishes n combined with p. When the resulting value differs from owner.n().b, e hands a new
 * value to owner.c and keeps it in owner.v. b and c clear q and r; d and onCancel do nothing. e
 * reads owner.n, so it relies on a having run for this drag.
 */
package app.coroutines

import app.coroutines.h0_2
import app.coroutines.y1_2
import app.coroutines.z0_2

/** Drag observer that moves the cursor of [owner] by the dragged distance. */
class SelectionDragCallback(val owner: y1_2) : p0.w0_2 {
    /**
     * When owner.d, its d() result or e(start) is null, nothing is changed, so n and p keep their
     * values from the previous drag.
     */
    override fun a(position: Long, mode: h0_2) {
        val owner = owner
        val start = z0_2.a(owner.l(true))
        owner.d
            ?.d()
            ?.e(start)
            ?.let { anchor ->
                owner.n = anchor
                owner.r.setValue(c2.b_2(anchor))
                // Resetting p here makes later calls to e accumulate from zero relative to this
                // new anchor.
                owner.p = 0L
                owner.q.setValue(p0.f0_2.Cursor)
                owner.t(false)
            }
    }

    override fun b() {
        owner.q.setValue(null)
        owner.r.setValue(null)
    }

    override fun c() {
        owner.q.setValue(null)
        owner.r.setValue(null)
    }

    override fun d() {
    }

    override fun e(delta: Long) {
        val owner = owner
        // p is a running value built by folding each delta in with c2.b_2.g; the anchor below
        // combines it with n.
        owner.p = c2.b_2.g(owner.p, delta)
        owner.d
            ?.d()
            ?.let { provider ->
                val anchor = c2.b_2.g(owner.n, owner.p)
                owner.r.setValue(c2.b_2(anchor))
                val line = owner.b.k(
                    provider.b(owner.i()!!.a, true)
                )
                val newCursor = g3.d0_2.b(
                    line,
                    line,
                )
                // The callback and owner.v are updated only when this comparison says the new
                // value differs from owner.n().b.
                if (!g3.l0_2.b(newCursor, owner.n().b)) {
                    val holder = owner.d
                    // The cast throws ClassCastException if q does not hold a Boolean.
                    if (holder == null || holder.q.getValue() as Boolean) {
                        owner.j?.a(9)
                    }
                    owner.c.invoke(y1_2.e(owner.n().a, newCursor))
                    owner.v = g3.l0_2(newCursor)
                }
            }
    }

    override fun onCancel() {
    }
}
