package app.addons3

import app.cache.ApiHandler
import app.cache.ExpiringCache
import app.network.ApiCallHandler
import app.network.SuccessResult
import app.plans.api.PlanApi
import app.billing5.RoamingAddonDestination
import com.weltavik.engine.network.api.RoamingAddonDestinationDto
import kotlinx.coroutines.flow.Flow

class SubscriptionCache(
    val store: PlanApi,
    val refresher: ApiCallHandler
) : ExpiringCache(300_000L), ApiHandler {

    /**
     * Every fetch goes through refresher, which reads the roaming add-on destinations for this id;
     * each destination keeps the offers the app can read.
     */
    fun subscriptionFlow(subscriptionId: String): Flow<*> =
        observe(
            { refresher.executeCall { store.getRoamingAddonDestinations(subscriptionId, ExpiringCache.newUuid()) } },
            { dtos -> SuccessResult((dtos as List<*>).map { (it as RoamingAddonDestinationDto).let { d -> RoamingAddonDestination(d.name, d.addOns.mapNotNull { a -> a.toDomain() }) } }) },
            subscriptionId
        )
}
