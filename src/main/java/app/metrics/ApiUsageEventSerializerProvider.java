package app.metrics;

import app.error.Codec;
import com.solraren.android.internal.core.telemetry.event.ApiUsageEvent$$serializer;

public final class ApiUsageEventSerializerProvider {

    /**
     * Returns the shared serializer singleton, so every call yields the same instance.
     */
    public final Codec serializer() {
        return ApiUsageEvent$$serializer.INSTANCE;
    }
}
