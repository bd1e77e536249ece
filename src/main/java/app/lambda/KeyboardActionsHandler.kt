/*
 * Maps an input field's keyboard action to a focus change chosen by mode.
 */
package app.lambda

import androidx.compose.foundation.text.KeyboardActionScope as Callable2
import androidx.compose.ui.focus.FocusManager as Focusable

/**
 * This class handles keyboard actions for input fields
 */
class KeyboardActionsHandler(
    val focusable: Focusable,
    val mode: Int,
) : (Callable2) -> Unit {
    override fun invoke(keyboardActions: Callable2) {
        when (mode) {
            // Modes 0 to 4 and 6 advance to the next field; 7 clears focus with force; 5 and any
            // other mode clear it without forcing.
            0, 1, 2, 3, 4, 6 -> focusable.moveFocus(androidx.compose.ui.focus.FocusDirection.Next)
            7 -> focusable.clearFocus(true)
            else -> focusable.clearFocus()
        }
    }
}
