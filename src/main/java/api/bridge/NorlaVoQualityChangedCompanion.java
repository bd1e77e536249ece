package api.bridge;

import app.error.Codec;

import com.solraren.android.api.bridge.xpf.model.NorlaVoQualityChanged$$serializer;

public final class NorlaVoQualityChangedCompanion {
    /**
     * Returns the shared serializer singleton rather than creating one per call.
     */
    public final Codec serializer() {
        return NorlaVoQualityChanged$$serializer.INSTANCE;
    }
}
