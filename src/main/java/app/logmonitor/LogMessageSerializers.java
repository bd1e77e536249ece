/*
 * Returns the shared LogMessage serializer singleton that LogMessage.Companion exposes for
 * kotlinx.serialization.
 */
package app.logmonitor;

import kotlinx.serialization.KSerializer;

import com.solraren.android.internal.core.logmonitor.processing.LogMessage$$serializer;

public final class LogMessageSerializers {
    public final KSerializer<?> serializer() {
        return LogMessage$$serializer.INSTANCE;
    }
}
