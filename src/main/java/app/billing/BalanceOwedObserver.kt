package app.billing

import account.api.SubscriptionsRepository
import app.flows.flatMapResult
import app.flows.mapResult
import kotlinx.coroutines.flow.Flow

/**
 * Derives the current BalanceOwed from the current subscription.
 */
class BalanceOwedObserver(
    private val balanceStatusRepo: ConfigRequest,
    private val subscriptionsRepo: SubscriptionsRepository
) {
    /**
     * The balance of every emitted subscription maps to a fresh BalanceOwed. Its balance status falls back to
     * BalanceStatus.UNSET when valueOfOrDefault finds no match.
     */
    fun balanceStatusFlow(): Flow<*> =
        subscriptionsRepo.currentSubscriptionFlow().flatMapResult(balanceStatusRepo::observeBalanceStatus).mapResult { currentSub: Subscription ->
            BalanceOwed(
                balanceType = EnumHelper.valueOfOrDefault(
                    currentSub.balanceStatus,
                    BalanceStatus.UNSET
                ),
                balanceAmount = currentSub.balanceAmount,
                payByDate = currentSub.payByDate,
            )
        }
}
