package app.metrics;

import app.error.Codec;
import com.solraren.android.internal.core.telemetry.event.AppLifeCycleEvent$$serializer;

public final class AppLifeCycleEventSerializerProvider {

    /**
     * Returns the shared serializer singleton, so every call yields the same instance.
     */
    public final Codec serializer() {
        return AppLifeCycleEvent$$serializer.INSTANCE;
    }
}
