package app.plan

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.ImeAction
import org.junit.Assert.assertEquals
import org.junit.Test

class KeyboardActionHandlerTest {
    private val calls = ArrayList<String>()

    private val focusManager = object : FocusManager {
        override fun clearFocus(force: Boolean) {
            calls += "clear(force=$force)"
        }

        override fun moveFocus(focusDirection: FocusDirection): Boolean {
            calls += "move($focusDirection)"
            return true
        }
    }

    private val scope = object : KeyboardActionScope {
        override fun defaultKeyboardAction(imeAction: ImeAction) {}
    }

    private val action = object : kotlin.jvm.functions.Function0<Unit> {
        override fun invoke() {
            calls += "action"
        }
    }

    @Test
    fun runsTheActionThenMovesToTheNextFieldOrClearsFocus() {
        for (kind in 0..3) {
            KeyboardActionHandler(kind, focusManager, action).invoke(scope)
        }
        assertEquals(List(4) { listOf("action", "move(${FocusDirection.Next})") }.flatten(), calls)

        calls.clear()
        KeyboardActionHandler(4, focusManager, action).invoke(scope)
        assertEquals(listOf("action", "clear(force=true)"), calls)
    }
}
