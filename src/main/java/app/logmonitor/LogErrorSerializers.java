package app.logmonitor;

import app.error.Codec;

import com.solraren.android.internal.core.logmonitor.processing.LogError$$serializer;

public final class LogErrorSerializers {
    /**
     * Returns LogError$$serializer.INSTANCE instead of building a new serializer per call.
     */
    public final Codec serializer() {
        return LogError$$serializer.INSTANCE;
    }
}
