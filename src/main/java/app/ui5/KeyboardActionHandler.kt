/*
 * Changes focus only when the captured text is exactly one character: type 0 clears focus and any
 * other type moves it; for example "7" acts, while "" or "42" do nothing. Both branches return
 * Unit.
 */
package app.ui5

import androidx.compose.ui.focus.FocusDirection

class KeyboardActionHandler(
    val text: String,
    val focusManager: androidx.compose.ui.focus.FocusManager,
    val type: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val type = this.type
        when (type) {
            0 -> {
                if (text.length == 1) {
                    focusManager.clearFocus()
                }
                return Unit
            }
            else -> {
                if (text.length == 1) {
                    // Moves focus to the field on the right.
                    focusManager.moveFocus(FocusDirection.Right)
                }
                return Unit
            }
        }
    }
}
