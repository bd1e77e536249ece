/*
 * Returns the shared serializer singleton for LogXpf from its generated serializer class.
 */
package app.logmonitor;

import kotlinx.serialization.KSerializer;

import com.solraren.android.internal.core.logmonitor.processing.LogXpf$$serializer;

public final class LogXpfSerializers {
    public final KSerializer<?> serializer() {
        return LogXpf$$serializer.INSTANCE;
    }
}
