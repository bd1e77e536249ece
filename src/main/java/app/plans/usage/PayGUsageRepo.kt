package app.plans.usage

import app.cache.ApiHandler
import app.cache.ExpiringCache
import app.network.ApiCallHandler
import app.network.AppCheckState
import app.network.SuccessResult
import com.weltavik.engine.network.api.PayGUsageDto as PaygUsageDto
import app.plans.api.PaymentRepository
import app.ui.DispatchLambda
import kotlinx.coroutines.flow.Flow

/**
 * Caches usage per subscription id for 300000 ms (5 minutes).
 */
class PayGUsageRepo(
    val api: PaymentRepository,
    val store: ApiCallHandler
) :
    ExpiringCache(300000L), ApiHandler {
    /**
     * Observes the current payg usage values (as UsageData, DispatchLambda 20's copy of the answer) of the subscription,
     * fetching them from the Pay-As-You-Go Usage API endpoint
     */
    fun observeUsage(subscriptionId: String): Flow<AppCheckState<*>> = observe(
        {
            // Each fetch sends a fresh random request id.
            store.executeCall {
                api.getPaygUsage(subscriptionId, ExpiringCache.newUuid())
            }
        },
        { SuccessResult(DispatchLambda(20).invoke(it as PaygUsageDto)) },
        subscriptionId
    )
}
