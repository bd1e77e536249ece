/*
 * Callbacks on the view model q0_2, chosen by mode. Mode 0 stores a t2.w_2 into d()'s c when d()
 * is present, mode 1 applies a new l3.w_2 text value, modes 2 and 3 pass an l3.j_2's a to r.b, and
 * any other mode writes a Boolean into q.value.
 */
package app.flow2

import app.flow2.g0_2
import app.flow2.q0_2

class ViewModelCallback(
    val viewModel: q0_2,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            viewModel.d()?.c = p1 as t2.w_2
            Unit
        }

        1 -> {
            with(viewModel) {
                val currentState = p1 as l3.w_2
                // Reset the handle state when the text changes
                val previousText = j?.w_3
                val currentText = currentState.a.w_3
                // When j is null, previousText is null, so any non-null new text counts as a
                // change.
                if (currentText != previousText) {
                    k.value = g0_2.None
                    // Only one flag is cleared per change: t if it was set, otherwise s.
                    if (t.value) t.value = false
                    else s.value = false
                }
                // These calls run on every mode-1 call, whether or not the text changed.
                f(g3.l0_2.b)
                e(g3.l0_2.b)
                u(currentState)
                val scope = b
                scope.a?.s(scope, null)
            }
            Unit
        }

        2 -> {
            viewModel.r.b((p1 as l3.j_2).a)
            Unit
        }

        // Makes the same call as mode 2, but returns the result of r.b instead of Unit.
        3 -> viewModel.r.b((p1 as l3.j_2).a)
        else -> {
            viewModel.q.value = p1 as Boolean
            Unit
        }
    }
}
