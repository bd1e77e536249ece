/*
 * Unwraps LogLevel's lazy holder, so the serializer is built on the first call only.
 */
package app.logmonitor;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

public final class LogLevelSerializers {
    public final KSerializer<?> serializer() {
        return (KSerializer<?>) ((Lazy) LogLevel.lazySerializer).getValue();
    }
}
