package app.coroutines

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The landing screen's reveal effect (`billing/subscription/ScreenLambda` kind 25 launches
 * `TaskContinuation(visible, null, 18)` once, keyed on Unit): it sets the saveable `visible` flag, which the screen
 * animates to full opacity. A suspend block that completes without suspending.
 */
class TaskContinuation(
    private val visible: State<*>,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        (visible as MutableState<Boolean>).value = true
        return Unit
    }
}
