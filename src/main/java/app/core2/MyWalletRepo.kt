package app.core2

import app.cache.ApiHandler
import app.cache.ExpiringCache
import app.network.ApiCallHandler
import app.network.SuccessResult
import app.payments2.PaymentApi
import kotlinx.coroutines.flow.Flow
import app.network.AppCheckState
import com.weltavik.engine.payments.WalletDto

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
     * The wallet of [subscriptionId] (the wallet API's saved card, as ActionDispatcher2 12 asks for it), cached per
     * subscription.
     */
    fun observeWallet(subscriptionId: String): Flow<AppCheckState<*>> {
        return observe(
            { walletStore.executeCall { walletApi.getWallet(subscriptionId, ExpiringCache.newUuid()) } },
            { SuccessResult(EmptyWallet((it as WalletDto).tokenizedCardNo?.let(::SavedCard) ?: DefaultHolder.INSTANCE)) },
            subscriptionId,
        )
    }

    /** Removes the saved card of [subscriptionId] (card/cancel); the cached wallets go, so the next read asks again. */
    suspend fun cancelCard(subscriptionId: String): AppCheckState<*> {
        val result = walletStore.executeCall { walletApi.cancelCard(subscriptionId, ExpiringCache.newUuid()) }
        clear()
        return result
    }
}
