package app.account

import app.cache.ExpiringCache
import kotlin.coroutines.Continuation

/**
 * The fetch block of the leaving-costs caches (SubscriptionFlowsLambda cases 2 and 3): kind 0 asks what leaving costs a
 * pay-monthly line ([CachedLeavingCostsA]), any other kind what it leaves of a PAYG line's credit ([CachedLeavingCostsB]).
 */
class LeavingCostsFetcher(
    private val repo: Any?,
    private val subscriptionId: String,
    private val kind: Int,
) : suspend () -> Any? {

    /** The form the callers use: the completion slot of the compiled lambda is always null and is dropped. */
    constructor(repo: Any?, subscriptionId: String, completion: Continuation<*>?, kind: Int) : this(repo, subscriptionId, kind)

    override suspend fun invoke(): Any? = when (kind) {
        0 -> {
            val costs = repo as CachedLeavingCostsA
            costs.repository.executeCall { costs.service.fetchCosts(subscriptionId, ExpiringCache.newUuid()) }
        }
        else -> {
            val costs = repo as CachedLeavingCostsB
            costs.repository.executeCall { costs.service.fetchCostDetails(subscriptionId, ExpiringCache.newUuid()) }
        }
    }
}
