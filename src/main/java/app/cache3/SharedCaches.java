/*
 * Holds process-wide shared state in static fields: two listener sets, a weak-keyed view cache,
 * and three object pools built with the arguments 2, 3 and 4.
 */
package app.cache3;

import pool2.ObjectPool;

import java.util.HashSet;
import java.util.WeakHashMap;

public abstract class SharedCaches {
    public static final HashSet listeners = new HashSet();
    public static final HashSet pendingListeners = new HashSet();
    public static final WeakHashMap viewCache = new WeakHashMap();
    public static final ObjectPool poolSmall = new ObjectPool(2);
    public static final ObjectPool poolMedium = new ObjectPool(3);
    public static final ObjectPool poolLarge = new ObjectPool(4);
}
