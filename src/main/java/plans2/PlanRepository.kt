package plans2

import api.AvailablePlansData
import app.cache.ApiHandler
import app.cache.ExpiringCache
import app.flows.mapResult
import app.network.ApiCallHandler
import app.network.AppCheckState
import app.network.SuccessResult
import app.plans.api.PlanApi
import com.weltavik.engine.network.api.AvailablePlansDto
import kotlinx.coroutines.flow.Flow

/**
 * 300000 is passed to ExpiringCache as its expiry setting for cached plan results.
 */
class PlanRepository(
    val planApi: PlanApi,
    val apiCallHandler: ApiCallHandler) :
    ExpiringCache(300000),
    ApiHandler {

    /**
     * If no plan has the given planId, the filter emits no plans, not an error; the price rise stays.
     */
    fun observePlan(subscriptionId: String, planId: String) =
        (
            availableSwitches(subscriptionId)
        ).mapResult { data: AvailablePlansData -> data.copy(plans = data.plans.filter { it.planId == planId }) }

    /** The plans the subscription can switch to with their price rise, one cache entry per subscription id. */
    fun availableSwitches(subscriptionId: String): Flow<AppCheckState<*>> =
        observe(
            { apiCallHandler.executeCall { planApi.getAvailablePlans(subscriptionId, ExpiringCache.newUuid()) } },
            { (it as AvailablePlansDto).let { dto -> SuccessResult(AvailablePlansData(dto.plans.map { plan -> AvailablePlan(plan.dataAllowance, plan.callAllowance, plan.textAllowance, plan.price, plan.planId) }, dto.cpiDisclaimer, dto.fixedPriceDates)) } },
            subscriptionId
        )
}
