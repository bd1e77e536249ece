/*
 * Supplies the generated kotlinx serializer for BridgeConfig by returning its shared singleton
 * instance.
 */
package api.bridge;

import kotlinx.serialization.KSerializer;

import com.solraren.android.api.bridge.xpf.model.BridgeConfig$$serializer;

public final class BridgeConfigCompanion {
    public final KSerializer<?> serializer() {
        return BridgeConfig$$serializer.INSTANCE;
    }
}
