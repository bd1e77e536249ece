/*
 * Caches the results of suspend calls per key for ttlMillis. observe first prunes expired entries:
 * it follows an entry that is still loading until it settles, replays a finished entry once, and
 * on a miss runs block when the flow is collected, storing the mapped outcome through updateEntry.
 * Entries hold a MutableStateFlow, so a later update to the same key reaches anyone following it.
 */
package app.cache

import app.network.AppCheckState
import app.network.Loading
import app.network.SuccessResult
import app.network.asState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformWhile
import logging.Logger
import java.util.LinkedHashMap
import java.util.UUID

/**
 * Subclasses fix ttlMillis; zero or less disables storage, so every observe runs the call.
 */
abstract class ExpiringCache(val ttlMillis: Long) : ApiHandler {
    val entries = LinkedHashMap<String, CacheEntry>()

    /**
     * Only building the flow is under the lock; the block runs when the flow is collected, so two
     * misses on one key collected together both run the call.
     */
    @Synchronized
    fun observe(
        block: suspend () -> Any?,
        mapper: (Any?) -> Any?,
        key: String,
    ): Flow<AppCheckState<*>> {
        Logger.tree.debug("New observable called")
        Logger.tree.debug("Cache contains ${entries.size} items")
        val entry = findValidEntry(key)
        if (entry != null) {
            val value = entry.value.value
            if (value is Loading) {
                // Follow the request that is still loading instead of starting a new one
                return entry.value.transformWhile {
                    emit(it)
                    it is Loading
                }
            }
        }
        return flow {
            if (entry != null) {
                // Emits the entry's state as read at collection time, not at observe time.
                emit(entry.value.value)
            } else {
                // A content fetch (the CMS's CoroutineTask cases) answers a Result: its outcome is the state.
                emit(updateEntry(block().let { it as? AppCheckState<*> ?: (it as app.network.Result<*>).asState() }, mapper, key))
            }
        }
    }

    /** As [observe], for mappers that return a bare value (the leaving-costs caches): it becomes the success's data. */
    fun cached(block: suspend () -> Any?, mapper: (Any?) -> Any?, key: String): Flow<AppCheckState<*>> =
        observe(block, { SuccessResult(mapper(it)) }, key)

    @Synchronized
    fun updateEntry(value: AppCheckState<*>, mapper: (Any?) -> Any?, key: String): AppCheckState<*> {
        val cacheEntries = entries
        // The first commit's cache mappers (BillingFunction 18/19, ResponseMapper 22, MappingFunction 20) give the bare
        // value, which becomes the success's data; a mapper that gives a state keeps it.
        val mappedValue: AppCheckState<*> = value.map { mapper(it).let { mapped -> mapped as? AppCheckState<*> ?: SuccessResult(mapped) } }
        // Errors get createdAt 0, so the next lookup finds them expired and removes them.
        val createdAt = if (mappedValue.isError()) 0L else System.currentTimeMillis()
        if (ttlMillis > 0L) {
            val cacheEntry = cacheEntries[key]
            if (cacheEntry != null) {
                // Updating the existing state flow in place reaches anyone already following that
                // entry.
                cacheEntry.value.value = mappedValue
                cacheEntry.createdAt = createdAt
                return mappedValue
            }
            val stateFlow = MutableStateFlow(mappedValue)
            cacheEntries[key] = CacheEntry(stateFlow, key, createdAt)
        }
        return mappedValue
    }

    fun findValidEntry(key: String): CacheEntry? {
        val entryIterator = entries.entries.iterator()
        var validEntry: CacheEntry? = null

        while (entryIterator.hasNext()) {
            val entry = entryIterator.next()
            // Example: with ttlMillis 300000 and createdAt 1000, the entry stays valid up to a
            // clock of 301000 and is dropped from 301001.
            if (entry.key == key && entry.value.createdAt + ttlMillis >= System.currentTimeMillis()) {
                Logger.tree.debug("Valid entry: $entry")
                validEntry = entry.value
            } else {
                Logger.tree.debug("Invalid entry: $entry")
                // Expired entries of every key are pruned during the scan, not only the requested
                // one.
                if (entry.value.createdAt + ttlMillis < System.currentTimeMillis()) {
                    entryIterator.remove()
                    Logger.tree.debug("--> Removed stale entry: $entry")
                }
            }
        }

        return validEntry
    }

    @Synchronized
    fun clear() {
        Logger.tree.debug(this.javaClass.simpleName + ": Clear cache")
        // State flows already handed out keep their last value after clearing.
        entries.clear()
    }

    companion object {
        @JvmStatic
        fun newUuid(): String {
            return UUID.randomUUID().toString()
        }
    }
}
