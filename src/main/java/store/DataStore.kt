package store

import app.billing.BoundedCache
import pool.Lookup
import pool2.SynchronizedObjectPool

/**
 * Pool of reusable objects (Pools.create): acquire takes a pooled instance or, when the pool is
 * empty, a new one from lookup; release hands an instance back to the pool.
 */
class DataStore(
    val pool: SynchronizedObjectPool,
    val lookup: Lookup,
    val cache: BoundedCache
) {
    fun acquire(): Any = pool.acquire() ?: lookup.get()

    fun release(instance: Any): Boolean = pool.release(instance)
}
