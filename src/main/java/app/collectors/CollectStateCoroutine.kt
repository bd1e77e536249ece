package app.collectors

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The saves that screen actions launch in a view model's scope with the loaded state to save (`NordaFenAction`
 * 16: the leave-ID screen's `sendCancelRequest`, 20: international calls, 25: the direct-debit form; kinds 7, 8, 9); [first] and [second]
 * are the view model and the state in the order each case passes them. Their bodies are written nowhere, so they
 * change nothing (guess).
 */
class CollectStateCoroutine(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
