/*
 * Returns the kotlinx serializer for AppLifeCycleEvent from its companion object.
 */
package app.metrics;

import kotlinx.serialization.KSerializer;

public final class AppLifeCycleEventSerializerProvider {

    public final KSerializer<?> serializer() {
        return AppLifeCycleEvent.Companion.serializer();
    }
}
