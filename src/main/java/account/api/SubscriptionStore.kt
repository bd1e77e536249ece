package account.api

import app.network.AppCheckState
import kotlinx.coroutines.flow.Flow

/**
 * A stored subscription source, as SuspendActions case 11 reads it: `SubscriptionStore.observe(store)`,
 * the store's own [observe]. Written nowhere, and nothing implements it.
 */
interface SubscriptionStore {
    fun observe(): Flow<AppCheckState<*>>

    companion object {
        /** The caller's static form of [SubscriptionStore.observe]. */
        @JvmStatic
        fun observe(store: SubscriptionStore): Flow<AppCheckState<*>> = store.observe()
    }
}
