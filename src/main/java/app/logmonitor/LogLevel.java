/*
 * Three severities whose serializer is created lazily on first request; PUBLICATION mode allows
 * concurrent initialisation but publishes one result.
 */
package app.logmonitor;

import app.util2.CommonUtils;

import kotlin.LazyThreadSafetyMode;

public enum LogLevel {
	WARN,
	ERROR,
	CRITICAL;
    public static final LogLevelSerializers Companion;
    public static final Object lazySerializer;
    static {
        Companion = new LogLevelSerializers();
        lazySerializer = CommonUtils.createLazy(LazyThreadSafetyMode.PUBLICATION, LogLevelSerializerProvider.INSTANCE);
    }
}
