package app.billing

import app.cache.ExpiringCache
import app.network.AppCheckState
import app.network.emptyState
import app.network.mappers.ResponseMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The balance of [subscription] from the billing API, cached per subscription id, as ResponseMapper
 * case 16 maps it (BalanceOwed; NoTimeout when no known status is owed); no subscription gives an empty state.
 */
fun ConfigRequest.observeBalanceStatus(subscription: app.settings2.Subscription?): Flow<AppCheckState<*>> {
    val id = subscription?.id ?: return flowOf(emptyState<Any>())
    return cached({ client.executeCall { settings.getBalanceStatus(id, ExpiringCache.newUuid()) } }, ResponseMapper(16), id)
}
