package app.util;

import app.util2.Lazies;
import lazy.LazyMode;

/**
 * Holds only static state; being abstract, it cannot be instantiated directly.
 */
public abstract class SentinelHolder {

    // Created on first access, without synchronization
    public static final Object sentinel = Lazies.lazy(LazyMode.NONE, SentinelInitializer.INSTANCE);
}
