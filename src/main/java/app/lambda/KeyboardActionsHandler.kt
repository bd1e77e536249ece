package app.lambda

import androidx.compose.foundation.text.KeyboardActionScope as Callable2
import focus.FocusMover
import androidx.compose.ui.focus.FocusManager as Focusable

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
