package app.addons3

import app.billing5.ActiveAddonType
import app.cache.ExpiringCache
import com.weltavik.engine.network.api.ActiveAddonsDto
import config.CallThunk
import app.network.AppCheckState
import app.network.SuccessResult
import app.addons4.observeAvailableAddons
import kotlinx.coroutines.flow.Flow

/**
 * The call-abroad add-ons on sale for one country, cached under the country code (the call is
 * PurchaseCallable's kind 0).
 */
fun AddonRefreshTask.fetch(subscriptionId: String, countryCode: String): Flow<AppCheckState<*>> =
    observe(
        { client.executeCall { PurchaseCallable(this, countryCode, subscriptionId, 0).invoke() as retrofit2.Call<*> } },
        { SuccessResult(it) },
        countryCode
    )

/** Drops the cached add-ons of the country, so the next fetch calls again. */
fun AddonRefreshTask.expire(subscriptionId: String, countryCode: String) {
    synchronized(this) { entries.remove(countryCode) }
}

/** The subscription's active call-abroad add-on, cached under the subscription id followed by the product id. */
fun PurchaseCacheTask.fetch(subscriptionId: String, productId: String): Flow<AppCheckState<*>> =
    observe(
        { client.executeCall { store.getCurrentNordaFenAddon(subscriptionId, productId, ExpiringCache.newUuid()) } },
        { SuccessResult(it) },
        subscriptionId + productId
    )

/**
 * The line's add-ons (add-ons/current-all, CallThunk 29), cached under the subscription id: its roaming
 * and domestic ones as a plan's single add-ons, its call-abroad ones as NordaFen's (a guess); kinds the
 * app cannot read are left out.
 */
fun PurchaseRefreshTask.fetch(subscriptionId: String): Flow<AppCheckState<*>> =
    observe(
        { client.executeCall(CallThunk(29, this, subscriptionId)) },
        { dto -> (dto as ActiveAddonsDto).let { all ->
            SuccessResult((all.roaming + all.domestic).mapNotNull { it.toDomain(ActiveAddonType.SINGLE_ACTIVE_ADDON) } + all.nordaFen.mapNotNull { it.toDomain(ActiveAddonType.NordaFen) })
        } },
        subscriptionId
    )

/**
 * The add-ons on sale to the line (`addonsRepo.fetch(id)` of FetchAddonsLambda): the available add-ons read of
 * SuspendWorker case 14 (CallThunk 28), that is `observeAvailableAddons`.
 */
fun AddonCacheTask.fetch(subscriptionId: String): Flow<AppCheckState<*>> =
    observeAvailableAddons(subscriptionId)
