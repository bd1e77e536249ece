package app.addons3

import app.cache.ApiHandler
import app.cache.ExpiringCache
import app.network.ApiCallHandler
import app.network.SuccessResult
import app.plans.api.PlanApi
import kotlinx.coroutines.flow.Flow

class SubscriptionCache(
    val store: PlanApi,
    val refresher: ApiCallHandler
) : ExpiringCache(300_000L), ApiHandler {

    /**
     * Every fetch goes through refresher, which reads the roaming add-on destinations for this id.
     */
    fun subscriptionFlow(subscriptionId: String): Flow<*> =
        observe(
            { refresher.executeCall { store.getRoamingAddonDestinations(subscriptionId, ExpiringCache.newUuid()) } },
            { SuccessResult(it) },
            subscriptionId
        )
}
