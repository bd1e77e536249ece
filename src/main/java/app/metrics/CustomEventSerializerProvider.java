/*
 * Returns the kotlinx serializer for CustomEvent from its companion.
 */
package app.metrics;

import kotlinx.serialization.KSerializer;

public final class CustomEventSerializerProvider {

    public final KSerializer<?> serializer() {
        return CustomEvent.Companion.serializer();
    }
}
