package app.payments

import app.cache.ApiHandler
import app.cache.ExpiringCache
import app.network.ApiCallHandler
import app.network.ApiCallRunner
import app.plans.api.PaymentRepository
import app.payments2.PaymentApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Balances are cached per subscription for 5 * 60 * 1000 ms, five minutes; top-ups bypass the
 * cache.
 */
internal class TopUpRepository(
    val paymentRepository: PaymentRepository,
    val checkoutApi: TopUpCheckoutApi,
    val catalogRepository: PaymentApi,
    val subscriptionsRepository: ApiCallRunner,
) : ApiHandler, ExpiringCache(5 * 60 * 1000L) {
    /**
     * The identity mapper keeps results unchanged, and the subscription id keys one entry per
     * subscription.
     */
    fun observeBalance(subscriptionId: String): Flow<ApiCallHandler> = observe(
        block = {
            paymentRepository.getBalance(subscriptionId)
        },
        mapper = { it },
        key = subscriptionId,
    )

    fun topUpWithExistingCard(
        subscriptionId: String,
        topUpPaymentExistingCard: TopUpPaymentExistingCard,
    ): Flow<ApiCallHandler> = flow {
        // The checkout runs once per collection and its result is never cached.
        emit(
            subscriptionsRepository.execute(
                checkoutApi.createTopUpCheckout(subscriptionId, topUpPaymentExistingCard.toDto()),
            ),
        )
    }

    fun topUpWithNewCard(
        subscriptionId: String,
        topUpPaymentNewCard: TopUpPaymentNewCard,
        timestamp: Long,
    ): Flow<ApiCallHandler> = flow {
        emit(paymentRepository.payWithNewCard(subscriptionId, topUpPaymentNewCard, timestamp))
    }
}
