/*
 * Registry state made of a fair lock and an insertion-ordered map, which callers are expected to
 * guard with the lock. Class initialization creates a Kotlin lazy with no synchronization mode
 * from EntriesInitializer.
 */
package app.webview2;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LockedRegistry {
    /**
     * A fair lock hands ownership to waiting threads in arrival order.
     */
    public final ReentrantLock lock = new ReentrantLock(true);
    /**
     * LinkedHashMap keeps entries in insertion order for iteration.
     */
    public final LinkedHashMap entries = new LinkedHashMap();

    static {
        LazyKt.lazy(LazyThreadSafetyMode.NONE, EntriesInitializer.INSTANCE);
    }
}
