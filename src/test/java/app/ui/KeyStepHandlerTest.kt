package app.ui

import android.view.KeyEvent.ACTION_DOWN
import android.view.KeyEvent.ACTION_UP
import android.view.KeyEvent.KEYCODE_A
import android.view.KeyEvent.KEYCODE_DPAD_LEFT
import android.view.KeyEvent.KEYCODE_DPAD_RIGHT
import android.view.KeyEvent.KEYCODE_MOVE_HOME
import android.view.KeyEvent.KEYCODE_PAGE_UP
import androidx.compose.ui.input.key.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyStepHandlerTest {
    private val steps = mutableListOf<Any?>()

    private fun handler(value: Float, reversed: Boolean = false, enabled: Boolean = true) =
        KeyStepHandler(enabled, { v: Any? -> steps.add(v) }, 0f..200f, reversed, value)

    private fun KeyStepHandler.press(code: Int, action: Int = ACTION_DOWN) =
        invoke(KeyEvent(android.view.KeyEvent(action, code)))

    @Test
    fun keyDownStepsByOnePercentOfTheRangeClampedAndKeyUpOnlyClaimsTheKey() {
        assertEquals(true, handler(50f).press(KEYCODE_DPAD_RIGHT))
        assertEquals(true, handler(50f, reversed = true).press(KEYCODE_DPAD_RIGHT))
        assertEquals(true, handler(50f).press(KEYCODE_PAGE_UP))
        assertEquals(true, handler(50f).press(KEYCODE_MOVE_HOME))
        assertEquals(true, handler(199f).press(KEYCODE_DPAD_RIGHT))
        assertEquals(listOf(52f, 48f, 70f, 0f, 200f), steps)

        assertEquals(true, handler(50f).press(KEYCODE_DPAD_LEFT, ACTION_UP))
        assertEquals(false, handler(50f).press(KEYCODE_A))
        assertEquals(false, handler(50f, enabled = false).press(KEYCODE_DPAD_RIGHT))
        assertEquals(5, steps.size)
    }
}
