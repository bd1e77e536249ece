/*
 * Pairs the features API with a call handler, on an ExpiringCache built with 300000L.
 */
package sim

import app.cache.ApiHandler
import app.cache.ExpiringCache
import app.network.ApiCallHandler
import app.plans.api.FeaturesApi

class ActivateSimRepository constructor(
    val featuresApi: FeaturesApi,
    val requestExecutor: ApiCallHandler
) : ExpiringCache(300000L), ApiHandler
