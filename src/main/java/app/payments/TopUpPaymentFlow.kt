package app.payments

import app.network.AppCheckState
import app.payments.ExistingCardPayment as TopUpPaymentExistingCard
import app.payments.NewCard as TopUpPaymentNewCard
import kotlinx.coroutines.flow.Flow

// Starts a top-up with a stored card for the subscription id it is given.
internal fun TopUpDependencies.existingCardTopUp(
    payment: TopUpPaymentExistingCard,
): suspend (String) -> Flow<AppCheckState<*>> = { subscriptionId ->
    topUpRepo.topUpWithExistingCard(subscriptionId, payment)
}

// Starts a top-up with a new card for the subscription id it is given.
internal fun TopUpDependencies.newCardTopUp(
    payment: TopUpPaymentNewCard,
    timestamp: Long,
): suspend (String) -> Flow<AppCheckState<*>> = { subscriptionId ->
    topUpRepo.topUpWithNewCard(subscriptionId, payment, timestamp)
}
