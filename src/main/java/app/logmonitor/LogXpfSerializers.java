package app.logmonitor;

import app.error.Codec;

import com.solraren.android.internal.core.logmonitor.processing.LogXpf$$serializer;

public final class LogXpfSerializers {
    /**
     * Returns LogXpf$$serializer.INSTANCE instead of building a new serializer per call.
     */
    public final Codec serializer() {
        return LogXpf$$serializer.INSTANCE;
    }
}
