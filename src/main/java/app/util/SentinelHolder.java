package app.util;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Holds only static state; being abstract, it cannot be instantiated directly.
 */
public abstract class SentinelHolder {

    // Created on first access, without synchronization
    public static final Object sentinel = LazyKt.lazy(LazyThreadSafetyMode.NONE, SentinelInitializer.INSTANCE);
}
