package credit

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The leave screen's suspend actions launched in its view model's scope (`NordaFenAction` 27 builds kind 1, 28
 * kind 0); their bodies are written nowhere, so they change nothing (guess).
 */
class LeaveIdCoroutine(
    @JvmField val viewModel: LeaveIdViewModel,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
