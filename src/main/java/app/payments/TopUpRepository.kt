/*
 * Exposes top-up operations as flows of AppCheckState. Balance reads are cached per subscription
 * through ExpiringCache, and checkouts with a stored or new card are not cached. Each network call
 * goes through subscriptionsRepository.executeCall, and its result is the flow's single emitted
 * value. The flows are cold, so nothing is sent until collection.
 */
package app.payments

import app.cache.ApiHandler
import app.cache.ExpiringCache
import app.network.ApiCallHandler as ApiCallRunner
import app.network.AppCheckState
import app.network.SuccessResult
import app.payments.ExistingCardPayment as TopUpPaymentExistingCard
import app.payments.NewCard as TopUpPaymentNewCard
import app.plans.api.PaymentRepository
import app.payments2.PaymentApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 5 * 60 * 1000 ms gives a five-minute lifetime for each cached balance.
 */
class TopUpRepository(
    val paymentRepository: PaymentRepository,
    val checkoutApi: TopUpCheckoutApi,
    @JvmField val catalogRepository: PaymentApi,
    val subscriptionsRepository: ApiCallRunner,
) : ApiHandler, ExpiringCache(5 * 60 * 1000L) {
    /**
     * The mapper keeps the value unchanged (as a success state), and the subscription id keys one entry per
     * subscription.
     */
    fun observeBalance(subscriptionId: String): Flow<AppCheckState<*>> = observe(
        block = {
            subscriptionsRepository.executeCall { paymentRepository.getBalance(subscriptionId, ExpiringCache.newUuid()) }
        },
        mapper = { SuccessResult(it) },
        key = subscriptionId,
    )

    /**
     * Each collection sends a fresh checkout request and converts the payment with toDto.
     */
    fun topUpWithExistingCard(
        subscriptionId: String,
        topUpPaymentExistingCard: TopUpPaymentExistingCard,
    ): Flow<AppCheckState<*>> = flow {
        emit(
            subscriptionsRepository.executeCall {
                checkoutApi.createTopUpCheckout(subscriptionId, topUpPaymentExistingCard.toDto())
            },
        )
    }

    fun topUpWithNewCard(
        subscriptionId: String,
        topUpPaymentNewCard: TopUpPaymentNewCard,
        timestamp: Long,
    ): Flow<AppCheckState<*>> = flow {
        // The TopupAction result is cast to a Call so executeCall can run it; timestamp is passed
        // through unchanged.
        emit(subscriptionsRepository.executeCall { TopupAction(this@TopUpRepository, subscriptionId, topUpPaymentNewCard, timestamp).invoke() as retrofit2.Call<Any?> })
    }
}
