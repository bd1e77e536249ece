package app.billing

import account.api.SubscriptionsRepository
import androidx.datastore.preferences.protobuf.k1_2
import kotlinx.coroutines.flow.Flow

/**
 * Derives the current BalanceOwed from the current subscription.
 */
class BalanceOwedObserver(
    private val balanceStatusRepo: ConfigRequest,
    private val subscriptionsRepo: SubscriptionsRepository
) {
    /**
     * Every emitted subscription maps to a fresh BalanceOwed. Its balance status falls back to
     * BalanceStatus.UNSET when valueOfOrDefault finds no match.
     */
    fun balanceStatusFlow(): Flow<*> =
        k1_2.O(subscriptionsRepo.currentSubscriptionFlow()) { currentSub: Subscription ->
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
