package jobs

import app.payments2.Repositories
import app.network.AppCheckState
import app.payments2.paymentFlowChecked
import app.settings2.Subscription
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.flow

/**
 * R8 suspend lambda of one argument that captures two values ([first], [second]); [kind] picks its body
 * (ResumableTask builds kinds 1, 6, 8, 17, 19 and 27). The continuation argument is the lambda's own and is
 * not kept. Kind 8 is the step of the overdue payment's new-card checkout (ResumableTask 10): for the line it
 * is given, the payment transaction with the checkout's authentication id [second] (paymentFlowChecked).
 * The other kinds' bodies are not in the first commit.
 */
class PairSuspendBlock(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        8 -> flow<AppCheckState<*>> { paymentFlowChecked((first as Repositories).paymentsRepo, value as Subscription, second as String) }
        else -> throw UnsupportedOperationException("PairSuspendBlock $kind: its body is not in the first commit")
    }
}
