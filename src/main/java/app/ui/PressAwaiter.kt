package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellableContinuation

/**
 * What `app.coroutines.CoroutineTask` kind 2 reads: a running flag that the case sets, and the slot
 * where it parks its continuation for other code to resume. Built nowhere yet.
 */
class PressAwaiter(val state: PressState) {
    var paused: CancellableContinuation<Unit>? = null
}

/** The running flag of a [PressAwaiter]. */
class PressState {
    val running: MutableState<Boolean> = mutableStateOf(false)
}
