package plans2

import app.account.SuspendWorker
import app.cache.ApiHandler
import app.cache.ExpiringCache
import app.network.ApiCallHandler
import app.plans.api.PlanApi
import androidx.datastore.preferences.protobuf.k1_2

/**
 * 300000 is passed to ExpiringCache as its expiry setting for cached plan results.
 */
class PlanRepository(
    private val planApi: PlanApi,
    private val apiCallHandler: ApiCallHandler) :
    ExpiringCache(300000),
    ApiHandler {

    /**
     * If no plan has the given planId, the filter emits an empty list, not an error.
     */
    fun observePlan(subscriptionId: String, planId: String) =
        k1_2.h0(
            observe(
                apiReference = SuspendWorker(this, subscriptionId, null, 19),
                name = kotlinx.coroutines.debug.internal.b_2(17), param = subscriptionId
            )
        ) { it.filter { it.planId == planId } }
}
