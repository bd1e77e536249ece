package app.logmonitor;

import app.error.Codec;

import com.solraren.android.internal.core.logmonitor.processing.LogMessage$$serializer;

public final class LogMessageSerializers {
    /**
     * Returns LogMessage$$serializer.INSTANCE instead of building a new serializer per call.
     */
    public final Codec serializer() {
        return LogMessage$$serializer.INSTANCE;
    }
}
