package app.plans.usage

import app.cache.ApiHandler
import app.cache.ExpiringCache
import app.network.ApiCallHandler
import app.plans.api.PaymentRepository
import kotlinx.coroutines.flow.Flow

/**
 * Caches usage per subscription id for 300000 ms (5 minutes).
 */
class PayGUsageRepo(
    private val api: PaymentRepository,
    private val store: ApiCallHandler
) :
    ExpiringCache<String, PaygUsageDto>(300000L), ApiHandler<String, PaygUsageDto> {
    /**
     * Observes the current payg usage values of the subscription,
     * fetching them from the Pay-As-You-Go Usage API endpoint
     */
    fun observeUsage(subscriptionId: String): Flow<PaygUsageState> = observe(
        {
            // getOrThrow rethrows a failed call, so observers get the error rather than a value.
            // Each fetch sends a fresh random request id.
            store.callSuspend {
                api.getPaygUsage(subscriptionId, RequestId.random, DeviceId.id)
            }.getOrThrow().data
        },
        { PaygUsageState(it) },
        subscriptionId
    )
}
