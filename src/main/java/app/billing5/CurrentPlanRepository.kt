package app.billing5

import app.cache.ApiHandler
import app.cache.ExpiringCache
import app.network.ApiCallHandler
import app.network.SuccessResult
import app.plans.api.PlanApi
import app.request.PlanMapper
import app.settings2.Subscription
import kotlinx.coroutines.flow.Flow

/**
 * Cached repository for the plan of a subscription.
 *
 * @property requestRunner   Network module.
 * @property dataSource Service class for retrieving the plan.
 */
class CurrentPlanRepository(
  @JvmField val dataSource: PlanApi,
  val requestRunner: ApiCallHandler
) : ExpiringCache(300000L), ApiHandler {

  /**
   * Each call builds a new fetch and mapper that capture this subscription, and passes
   * subscription.id to observe.
   */
  fun observePlan(subscription: Subscription): Flow<Any> {
    val mapper = PlanMapper(subscription, 3)
    return observe({ requestRunner.executeCall { dataSource.getCurrentPlan(subscription.id, ExpiringCache.newUuid()) } }, { SuccessResult(mapper(it)) }, subscription.id)
  }
}
