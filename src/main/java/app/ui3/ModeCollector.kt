package app.ui3

import androidx.compose.foundation.MutatePriority
import app.ui.PressGestureBase
import app.ui.PressGestureScope

suspend fun collectModes(controller: PressGestureBase, mode: Int)
{
    // Mode 0 waits at Default priority, and every other mode waits at UserInput.
    when(mode)
    {
        0 -> (controller as PressGestureScope).awaitGesture(MutatePriority.Default)
        else -> (controller as PressGestureScope).awaitGesture(MutatePriority.UserInput)
    }
}
