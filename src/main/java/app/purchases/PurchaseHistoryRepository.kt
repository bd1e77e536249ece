package app.purchases

import app.cache.ExpiringCache
import app.network.ApiCallHandler
import app.payments2.PaymentApi

/**
 * Cached purchase history of a pay-as-you-go subscription; entries expire after five minutes and
 * are cleared on sign-out and after a top-up.
 */
class PurchaseHistoryRepository internal constructor(
    internal val api: PaymentApi,
    val requestExecutor: ApiCallHandler,
) : ExpiringCache(300000L)
