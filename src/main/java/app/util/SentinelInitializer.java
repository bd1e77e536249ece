package app.util;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of SentinelHolder.sentinel: a fresh object that equals nothing else.
 */
final class SentinelInitializer implements Function0<Object> {
    static final SentinelInitializer INSTANCE = new SentinelInitializer();

    @Override
    public Object invoke() {
        return new Object();
    }
}
