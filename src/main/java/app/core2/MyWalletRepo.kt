package app.core2

import app.cache.ApiHandler
import app.cache.ExpiringCache
import app.network.ApiCallHandler
import app.network.SuccessResult
import app.payments2.PaymentApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Cached entries expire after 5 * 60 * 1000 = 300,000 ms, i.e. five minutes.
 */
class MyWalletRepo internal constructor(
    val walletApi: PaymentApi,
    private val walletStore: ApiCallHandler
) : ApiHandler, ExpiringCache(
    ttlMillis = 5 * 60 * 1000L
) {

    /**
     * subscriptionId is not used; every caller gets the same result.
     */
    fun observeWallet(subscriptionId: String): Flow<SuccessResult<*>> {
        // Always emits a single success result without calling the APIs
        return flowOf(SuccessResult(EmptyWallet))
    }
}
