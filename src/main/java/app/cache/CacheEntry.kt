/*
 * One ExpiringCache slot: key, observable state, and a resettable creation time.
 */
package app.cache

import app.network.AppCheckState
import kotlinx.coroutines.flow.MutableStateFlow

data class CacheEntry(
    val value: MutableStateFlow<AppCheckState<*>>,
    val key: String,
    var createdAt: Long,
)
