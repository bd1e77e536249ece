package app.addons3

import app.cache.ApiHandler
import app.cache.ExpiringCache
import app.network.ApiCallHandler
import app.plans.api.PlanApi
import kotlinx.coroutines.flow.Flow

class SubscriptionCache(
    val store: PlanApi,
    val refresher: ApiCallHandler
) : ExpiringCache(300_000L), ApiHandler {

    /**
     * Every fetch goes through refresher using mode 0, which reads the subscription for this id.
     */
    fun subscriptionFlow(subscriptionId: String): Flow<*> =
        observe(
            { refresher.execute(ActionThunk(0, this@SubscriptionCache, subscriptionId)) },
            { it },
            subscriptionId
        )
}
