/*
 * Shows the tooltip in controller with Default priority when mode is 0 and UserInput priority for
 * any other mode, suspending the caller while show runs.
 */
package app.ui3

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState as PressGestureBase
import androidx.compose.material3.TooltipState as PressGestureScope

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
suspend fun collectModes(controller: PressGestureBase, mode: Int)
{
    when(mode)
    {
        0 -> (controller as PressGestureScope).show(MutatePriority.Default)
        else -> (controller as PressGestureScope).show(MutatePriority.UserInput)
    }
}
