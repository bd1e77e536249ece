package colorspace

import app.account.CachedLeavingCostsA
import app.account.CachedLeavingCostsB
import app.cache.ExpiringCache
import app.payments.TopUpRepository
import app.plans.usage.PayGUsageRepo
import app.purchases.PurchaseHistoryRepository
import retrofit2.Call

/**
 * The request thunks that SuspendWorker hands to ApiCallHandler.executeCall (an R8-merged
 * `() -> Call` class; [id] picks the case): each builds the receiver's unexecuted call for the
 * subscription id in [argument], with a fresh correlation id, as the repositories' own fetches do.
 * Written with the cases SuspendWorker passes whose call the receiver's service holds; case 6
 * (app.request.TimedRequest with a Subscription: IdentityApi holds no read that takes one) is not.
 */
class StringValue(private val id: Int, private val receiver: Any?, private val argument: Any?) : () -> Call<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Call<Any?> = when (id) {
        // The pay-monthly line's leaving costs (SuspendWorker case 0).
        3 -> (receiver as CachedLeavingCostsA).service.fetchCosts(argument as String, ExpiringCache.newUuid())
        // The PAYG line's leaving costs (SuspendWorker case 1).
        4 -> (receiver as CachedLeavingCostsB).service.fetchCostDetails(argument as String, ExpiringCache.newUuid())
        // The PAYG balance (SuspendWorker case 3), as TopUpRepository's own balance fetch.
        9 -> (receiver as TopUpRepository).paymentRepository.getBalance(argument as String, ExpiringCache.newUuid())
        // The PAYG usage (SuspendWorker case 5), as PayGUsageRepo.observeUsage.
        17 -> (receiver as PayGUsageRepo).api.getPaygUsage(argument as String, ExpiringCache.newUuid())
        // The PAYG purchase history (SuspendWorker case 6).
        23 -> (receiver as PurchaseHistoryRepository).api.getPaygHistory(argument as String, ExpiringCache.newUuid())
        else -> throw IllegalStateException("StringValue case $id is not written")
    } as Call<Any?>
}
