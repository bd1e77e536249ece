/*
 * Keeps the subscriptions list in an expiring cache under the key "global" and the selected id in
 * memory. observeSubscriptionId resolves an id, observeSubscriptions pairs it with the fetched
 * list, and currentSubscriptionFlow picks the matching entry. Successful fetches and selections
 * both report the matching subscription to analytics.
 */
package account.api

import analytics.bridge.AnalyticsBridge
import app.cache.ApiHandler
import app.cache.ExpiringCache
import app.subscriptions2.ResponseMapper
import app.flows.flatMapResult
import app.flows.mapResult
import app.network.ApiCallHandler
import app.network.AppCheckState
import app.network.SuccessResult
import app.plans.api.IdentityApi
import app.settings2.Subscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

class SubscriptionsRepository(
    val identityApi: IdentityApi,
    val requestExecutor: ApiCallHandler,
    private val analyticsService: AnalyticsBridge,
) : ExpiringCache(300_000L),
    ApiHandler {
    /**
     * Null until a selection or the first fetch sets it; the fetch fallback writes the first
     * loaded id, or null for an empty list.
     */
    internal val selectedSubscriptionId: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * With ids a and c loaded and b selected, currentSubscription is null.
     */
    fun observeSubscriptions(): Flow<AppCheckState<*>> =
        observeSubscriptionId().flatMapResult { currentId: String ->
            fetchSubscriptions().mapResult { subscriptions: List<Subscription> ->
                Subscriptions(subscriptions, subscriptions.firstOrNull { it.id == currentId })
            }
        }

    // Emits the selected subscription id, falling back to the first loaded subscription
    fun observeSubscriptionId(): Flow<AppCheckState<*>> =
        selectedSubscriptionId.value?.let { flowOf(SuccessResult(it)) }
            ?: fetchSubscriptions().mapResult { subscriptions: List<Subscription> ->
                subscriptions.firstOrNull()?.id.also { selectedSubscriptionId.value = it }
            }

    /** Emits the selected subscription, or null when no loaded subscription has the selected id. */
    fun currentSubscriptionFlow(): Flow<AppCheckState<*>> =
        observeSubscriptions().mapResult { subscriptions: Subscriptions -> subscriptions.currentSubscription }

    /**
     * Wraps the cached call; every success sets the analytics user to the entry with the selected
     * id, or null when none matches.
     */
    fun fetchSubscriptions(): Flow<AppCheckState<*>> =
        observe({ requestExecutor.executeCall { identityApi.getSubscriptions() } }, ResponseMapper(11), "global")
            .onEach { result ->
                if (result is SuccessResult) {
                    val subscriptions = result.value as List<Subscription>
                    analyticsService.setUser(subscriptions.firstOrNull { it.id == selectedSubscriptionId.value })
                }
            }

    fun selectSubscription(subscriptionId: String?) {
        // Save this in memory
        selectedSubscriptionId.value = subscriptionId

        // With no valid cached entry for "global" this returns after storing the id, so analytics
        // is updated only on the next successful fetch.
        val loadedSubscriptions = findValidEntry("global")?.let {
            (it.value.value as AppCheckState<*>).value as List<Subscription>?
        } ?: return

        //set the user of the app
        analyticsService.setUser(loadedSubscriptions.firstOrNull { subscriptionEntry ->
            subscriptionEntry.id == subscriptionId
        })
    }
}
