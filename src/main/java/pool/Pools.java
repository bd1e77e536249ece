/*
 * Builds DataStore instances, each with its own SynchronizedObjectPool of the requested size. All
 * of them share one static BoundedCache created with 23.
 */
package pool;

import app.billing.BoundedCache;
import pool2.SynchronizedObjectPool;
import store.DataStore;

public abstract class Pools {

    public static final BoundedCache cache = new BoundedCache(23);

    public static DataStore create(int size, Lookup lookup) {
        SynchronizedObjectPool pool = new SynchronizedObjectPool(size);
        return new DataStore(pool, lookup, cache);
    }
}
