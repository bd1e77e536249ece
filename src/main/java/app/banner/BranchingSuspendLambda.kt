package app.banner

import androidx.datastore.preferences.protobuf.k1_2
import api.AvailablePlansData
import app.billing5.Repositories
import app.core2.EmptyWallet
import app.flows.flatMapResult
import app.flows.mapResult
import app.network.AppCheckState
import app.network.FailureResult
import app.network.SuccessResult
import app.settings2.Subscription
import com.weltavik.engine.network.api.PayGBalanceDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import plans.ScreenFactory
import plans2.SingleAvailablePlan
import kotlin.coroutines.Continuation

/**
 * An R8-merged suspend lambda class: [kind] picks the body, and [owner], [first] and [second] mean
 * what that body takes; the value it is called with is the one the body's caller hands it. Kinds 14 and
 * 23 are written.
 *
 * Kind 14 is the flatMap step (k1_2.O) of the PAYG payment step's plan-change load (SuspendActions case 12,
 * routes 0/2), called with the line ([Subscription]): [owner] the screen's [Repositories], [first] the
 * chosen plan's id. It joins the line's balance, its wallet's card, that plan among the line's available
 * ones (none: a failure) and the current plan, by ScreenFactory 1 (k1_2.Q: the first that is not a success
 * passes on).
 *
 * Kind 23 is the session SDK's background step of its event provider
 * (app.evdenia.Recycler.processInBackground, run on the provider's background dispatcher): the
 * app.analytics.Callable2 event ([first]) goes to the Heap bridge through its hook ([second], a
 * debug.heap.HeapBridgeHook). That bridge is not in the build (its `app.hooks.Hook` stand-in has no member),
 * so the step ends without passing the event on.
 */
class BranchingSuspendLambda(
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    /** The steps that take two captured values (kind 14). */
    constructor(owner: Any?, first: Any?, continuation: Continuation<*>?, kind: Int) : this(owner, first, null, continuation, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        14 -> {
            val subscription = value as Subscription
            val repos = owner as Repositories
            combine(
                repos.topUpRepo.observeBalance(subscription.id).mapResult { dto: PayGBalanceDTO -> dto.balance },
                repos.walletRepo.observeWallet(subscription.id).mapResult { wallet: EmptyWallet -> wallet.existingCard },
                repos.availablePlanRepo.observePlan(subscription.id, first as String).flatMapResult { data: AvailablePlansData ->
                    flowOf(data.plans.firstOrNull()?.let { SuccessResult(SingleAvailablePlan(it, false, null)) } ?: FailureResult())
                },
                repos.planRepo.observePlan(subscription) as Flow<AppCheckState<*>>,
            ) { balance, card, plan, current -> k1_2.Q(balance, card, plan, current, ScreenFactory(1, subscription) as (Any?, Any?, Any?, Any?) -> Any?) }
        }
        23 -> Unit
        else -> throw IllegalStateException("no suspend lambda $kind")
    }
}
