package app.lambda

import app.flow2.Callable2
import focus.FocusMover
import focus.Focusable

/**
 * This class handles keyboard actions for input fields
 */
class KeyboardActionsHandler(
    val focusable: Focusable,
    val mode: Int,
) : (Callable2) -> Unit {
    override fun invoke(keyboardActions: Callable2) {
        // Modes 0-4 and 6 move focus forward; 5 and anything above 7 go to Focusable.clear.
        when (mode) {
            // Throws ClassCastException if focusable is not a FocusMover.
            0, 1, 2, 3, 4, 6 -> (focusable as FocusMover).moveFocus(1, true)
            7 -> (focusable as FocusMover).clearFocus(true)
            else -> Focusable.clear(focusable)
        }
    }
}
