package app.services2

import app.cache.ExpiringCache
import app.network.AppCheckState
import app.network.SuccessResult
import app.network.emptyState
import app.subscription.domain.Subscription
import com.weltavik.engine.network.api.ServicesDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The line services of [subscription] from the features API, cached per subscription id; no
 * subscription gives an empty state.
 */
fun SessionTimer.observeServices(subscription: app.settings2.Subscription?): Flow<AppCheckState<*>> {
    val id = subscription?.id ?: return flowOf(emptyState<Any>())
    return observe(
        { config.executeCall { session.getServices(id, ExpiringCache.newUuid()) } },
        { SuccessResult(Subscription(it as ServicesDto)) },
        id,
    )
}
