/*
 * Shows the tooltip in controller when a touch or stylus press is held past the long-press
 * timeout. A release or cancel before the timeout returns with nothing shown. Otherwise a
 * coroutine in scope shows the tooltip while this session waits for the release, and
 * connectionStateFlow tells that coroutine when the press has ended.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui3

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.material3.TooltipState as PressGestureBase
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation as awaitUpOrCancel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.compose.ui.input.pointer.PointerEventPass as EventPass
import androidx.compose.ui.input.pointer.PointerInputChange as LayoutCoordinatesOwner
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as Session
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException as SessionException

suspend fun Session.monitorConnection(scope: CoroutineScope, controller: PressGestureBase)
{
    // Turns true once the timeout passes; the outer finally sets it back to false on every exit
    // from the try below.
    val connectionStateFlow = MutableStateFlow(false)
    val maximum = viewConfiguration.longPressTimeoutMillis
    var phase = EventPass.Initial

    // Only pointer types 1 and 3 are followed further.
    if((awaitFirstDown() as LayoutCoordinatesOwner).type.let { it != PointerType.Touch && it != PointerType.Stylus }) return

    try
    {
        try
        {
            // With a 500 ms timeout, lifting at 200 ms returns here, while holding past 500 ms
            // throws SessionException, which is swallowed so the long-press path runs.
            withTimeout(maximum) { awaitUpOrCancel(phase) }
            return
        }
        catch(_: SessionException)
        {
        }

        // UNDISPATCHED runs the block at once up to its first suspension, so the flow is already
        // true and show has started before the release is awaited and consumed.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // The tooltip is shown for the long press; once the press ends (the flow turns false)
            // a still visible tooltip is dismissed.
            try {
                connectionStateFlow.tryEmit(true)
                controller.show(MutatePriority.PreventUserInput)
            } finally {
                if (controller.isVisible) {
                    // A StateFlow first delivers its current value, so if the press has already
                    // ended the tooltip is dismissed at once.
                    connectionStateFlow.collectLatest { pressed -> if (!pressed) controller.dismiss() }
                }
            }
        }

        (awaitUpOrCancel(phase) as LayoutCoordinatesOwner?)?.consume()
    }
    finally
    {
        connectionStateFlow.tryEmit(false)
    }
}
