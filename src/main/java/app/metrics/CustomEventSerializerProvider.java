package app.metrics;

import app.error.Codec;
import com.solraren.android.internal.core.telemetry.event.CustomEvent$$serializer;

public final class CustomEventSerializerProvider {

    /**
     * Returns the shared serializer singleton, so every call yields the same instance.
     */
    public final Codec serializer() {
        return CustomEvent$$serializer.INSTANCE;
    }
}
