/*
 * Applies a new t2.w_2 value to the view model q0_2 inside with(viewModel), so bare names refer to
 * the view model. The value is saved first, and the rest runs only when enabled is true. If a() is
 * g0_2.Selection, focusManager's r() or o() runs and m, n and currentState are reassigned from
 * focusManager and textValue; if it is g0_2.Cursor, only currentState is reassigned. r_2.v then
 * runs with the view model, textValue and offsetMapping. Last, values derived from destination.b
 * and destination.c go with textValue and offsetMapping to toast.b.h, but only when the whole
 * nullable chain is present.
 */
package app.flow2

import app.consent.a_2
import app.flow2.g0_2
import app.flow2.q0_2
import app.flow2.r_2
import w2.l2_2

class SelectionHandler(
    val viewModel: q0_2,
    val enabled: Boolean,
    val textLayout: l2_2,
    val focusManager: a1.y1_2,
    val textValue: l3.w_2,
    val offsetMapping: l3.q_2,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) = with(viewModel) {
        val currentState = o
        val newSelection = p1 as t2.w_2
        // The new value is stored in h and in d()'s b before the enabled check, so it is kept even
        // when enabled is false.
        h = newSelection
        d()?.let { it.b = newSelection }
        if (enabled) {
            val currentBannerState = a()
            val pointerState = focusManager
            val textValue = textValue
            if (currentBannerState == g0_2.Selection) {
                // Because && short-circuits, textLayout is cast to w2.r1_2 only when l.value is
                // true, and an l2_2 of another type then throws ClassCastException.
                if (l.value && (textLayout as w2.r1_2).a.value) {
                    pointerState.r()
                } else {
                    pointerState.o()
                }
                // Update start and end handle state
                m.value = a_2.G(pointerState, true)
                n.value = a_2.G(pointerState, false)
                currentState.value = g3.l0_2.c(textValue.b)
            } else if (a() == g0_2.Cursor) {
                currentState.value = a_2.G(pointerState, true)
            }

            // Runs for every a() value once enabled is true, not only for Selection and Cursor.
            r_2.v(
                viewModel,
                textValue,
                offsetMapping,
            )

            d()?.let { destination ->
                val toast = e
                // The forwarding step needs e to be non-null and b() to be true, destination.b to
                // be present with i() true, and destination.c to be present.
                if (toast != null && b()) {
                    destination.b?.let { b ->
                        if (b.i()) {
                            destination.c?.let {
                                val subscription = destination.a
                                val response = ey.a_2(5, b)
                                val bounds = kx.j0_2.U(b)
                                val timer = b.e(it, false)
                                // Only the session that is still current gets the update
                                if (toast.a.b.get() == toast) {
                                    toast.b.h(
                                        textValue,
                                        offsetMapping,
                                        subscription,
                                        response,
                                        bounds,
                                        timer,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
