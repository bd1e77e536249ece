package api.bridge;

import app.error.Codec;

import com.solraren.android.api.bridge.xpf.model.BridgeConfig$$serializer;

public final class BridgeConfigCompanion {
    /**
     * Returns the shared serializer singleton rather than creating one per call.
     */
    public final Codec serializer() {
        return BridgeConfig$$serializer.INSTANCE;
    }
}
