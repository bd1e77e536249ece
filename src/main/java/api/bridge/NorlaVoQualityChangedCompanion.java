/*
 * Exposes the kotlinx serializer for NorlaVoQualityChanged by delegating to that class's
 * companion.
 */
package api.bridge;

import kotlinx.serialization.KSerializer;


public final class NorlaVoQualityChangedCompanion {
    public final KSerializer<?> serializer() {
        return NorlaVoQualityChanged.Companion.serializer();
    }
}
