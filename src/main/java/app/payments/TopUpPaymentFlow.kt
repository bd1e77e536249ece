package app.payments

import app.network.ApiCallHandler
import kotlinx.coroutines.flow.Flow

// Starts a top-up with a stored card for the subscription id it is given.
internal fun TopUpDependencies.existingCardTopUp(
    payment: TopUpPaymentExistingCard,
): suspend (String) -> Flow<ApiCallHandler> = { subscriptionId ->
    topUpRepo.topUpWithExistingCard(subscriptionId, payment)
}

// Starts a top-up with a new card for the subscription id it is given.
internal fun TopUpDependencies.newCardTopUp(
    payment: TopUpPaymentNewCard,
    timestamp: Long,
): suspend (String) -> Flow<ApiCallHandler> = { subscriptionId ->
    topUpRepo.topUpWithNewCard(subscriptionId, payment, timestamp)
}
