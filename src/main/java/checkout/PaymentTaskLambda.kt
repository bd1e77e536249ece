package checkout

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The suspend lambda that the top-up screen's pay action launches with the loaded payment state
 * and its view model; [id] picks the case. Its body (case 11) is written nowhere.
 */
class PaymentTaskLambda(private val state: Any?, private val viewModel: Any, private val extra: Any?, private val continuation: Continuation<*>?, private val id: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw IllegalStateException("no suspend lambda $id")
    }
}
