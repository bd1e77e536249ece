package allowance

import app.cache.ExpiringCache
import app.network.ApiCallHandler
import app.plans.api.PlanApi

/**
 * Cached pay-as-you-go allowances of a subscription; entries expire after five minutes and are
 * cleared on sign-out.
 */
class AllowancesPayGRepository(
    val api: PlanApi,
    val requestExecutor: ApiCallHandler,
) : ExpiringCache(300000L)
