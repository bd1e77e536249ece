/*
 * Serves as a text field's keyboard action callback. It runs the given action and then moves or
 * clears focus, depending on the integer kind fixed at construction.
 */
package app.plan

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager as l_2
import kotlin.jvm.functions.Function0 as Action
import kotlin.jvm.functions.Function1 as OneArgFunction
import androidx.compose.foundation.text.KeyboardActionScope as n0_2

class KeyboardActionHandler(
    val kind: Int,
    val focusManager: l_2,
    val action: Action<*>,
) : OneArgFunction<n0_2, Unit> {
    /**
     * Each kind runs the action before touching focus. Kinds 0 to 3 move focus to the next field
     * and any other kind clears focus, forced.
     */
    override fun invoke(p1: n0_2) {
        when (kind) {
            0 -> {
                action.invoke()
                // Next moves focus to the following focusable element in traversal order.
                focusManager.moveFocus(FocusDirection.Next)
            }

            1 -> {
                action.invoke()
                focusManager.moveFocus(FocusDirection.Next)
            }

            2 -> {
                action.invoke()
                focusManager.moveFocus(FocusDirection.Next)
            }

            3 -> {
                action.invoke()
                focusManager.moveFocus(FocusDirection.Next)
            }

            else -> {
                action.invoke()
                // Passing true forces focus off, even where the focused element would otherwise
                // hold on to it.
                focusManager.clearFocus(true)
            }
        }
    }
}
