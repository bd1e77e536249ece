/*
 * Returns the shared LogError serializer singleton, exposed through LogError.Companion.
 */
package app.logmonitor;

import kotlinx.serialization.KSerializer;

import com.solraren.android.internal.core.logmonitor.processing.LogError$$serializer;

public final class LogErrorSerializers {
    public final KSerializer<?> serializer() {
        return LogError$$serializer.INSTANCE;
    }
}
