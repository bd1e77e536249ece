package app.billing

import app.cache.ExpiringCache
import app.network.AppCheckState
import app.network.SuccessResult
import app.network.emptyState
import com.weltavik.engine.network.api.BalanceStatusWrapperDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The balance of [subscription] from the billing API, cached per subscription id; an account with
 * no status reads as an unset zero balance, and no subscription gives an empty state.
 */
fun ConfigRequest.observeBalanceStatus(subscription: app.settings2.Subscription?): Flow<AppCheckState<*>> {
    val id = subscription?.id ?: return flowOf(emptyState<Any>())
    return observe(
        { client.executeCall { settings.getBalanceStatus(id, ExpiringCache.newUuid()) } },
        { dto ->
            val status = (dto as BalanceStatusWrapperDto).balanceStatus
            SuccessResult(Subscription(status?.balanceType, status?.balanceAmount ?: 0L, status?.payByDate))
        },
        id,
    )
}
