package app.focus

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/** A keyboard action that clears focus, closing the keyboard (app.plans.ui.ScreenLambda 5's Done). */
class ClearFocusLambda(private val focusManager: FocusManager, private val kind: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
