package app.ui3

import app.coroutines.PhaseLambda
import app.coroutines.SnapshotCoroutine
import app.ui.PressGestureBase
import gestures.awaitFirstDown
import gestures.awaitUpOrCancel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pointer.EventPass
import pointer.LayoutCoordinatesOwner
import pointer.Session
import pointer.SessionException

suspend fun Session.monitorConnection(scope: CoroutineScope, controller: PressGestureBase)
{
    // The flow starts false, and the finally block always resets it to false, whether the press
    // ends, returns early or is cancelled.
    val connectionStateFlow = MutableStateFlow(false)
    val maximum = viewConfiguration().longPressTimeout()
    var phase = EventPass.Initial

    // Only pointer types 1 and 3 are followed further.
    if((awaitFirstDown() as LayoutCoordinatesOwner).type.let { it != 1 && it != 3 }) return

    try
    {
        try
        {
            // Returning here means the wait finished within the long-press timeout. Only a
            // SessionException lets the press continue.
            runWithTimeout(maximum, PhaseLambda(phase, null, 2))
            return
        }
        catch(_: SessionException)
        {
        }

        // UNDISPATCHED runs the block on this thread until its first suspension, before the
        // pointer-up wait begins.
        scope.launch(start = CoroutineStart.UNDISPATCHED,
            block = SnapshotCoroutine(connectionStateFlow, controller, null, 14))

        (awaitUpOrCancel(phase) as LayoutCoordinatesOwner?)?.consume()
    }
    finally
    {
        // tryEmit on a MutableStateFlow always succeeds, so the reset also happens on
        // cancellation.
        connectionStateFlow.tryEmit(false)
    }
}
