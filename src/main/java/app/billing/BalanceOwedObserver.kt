package app.billing

import account.api.SubscriptionsRepository
import app.flows.flatMapResult
import kotlinx.coroutines.flow.Flow

/**
 * Derives the current BalanceOwed from the current subscription.
 */
class BalanceOwedObserver(
    private val balanceStatusRepo: ConfigRequest,
    private val subscriptionsRepo: SubscriptionsRepository
) {
    /**
     * The balance of every emitted subscription: a BalanceOwed, or NoTimeout when nothing is owed.
     */
    fun balanceStatusFlow(): Flow<*> =
        subscriptionsRepo.currentSubscriptionFlow().flatMapResult(balanceStatusRepo::observeBalanceStatus)
}
