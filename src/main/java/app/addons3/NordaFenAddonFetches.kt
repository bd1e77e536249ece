package app.addons3

import app.cache.ExpiringCache
import app.network.AppCheckState
import app.network.SuccessResult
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
