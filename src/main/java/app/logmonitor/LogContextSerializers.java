/*
 * Returns the shared LogContext serializer singleton for kotlinx.serialization lookups.
 */
package app.logmonitor;

import kotlinx.serialization.KSerializer;

import com.solraren.android.internal.core.logmonitor.processing.LogContext$$serializer;

public final class LogContextSerializers {
    public final KSerializer<?> serializer() {
        return LogContext$$serializer.INSTANCE;
    }
}
