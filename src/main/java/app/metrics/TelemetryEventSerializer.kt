/*
 * Supplies a serializer for JsonSerializable values that covers only the three event classes
 * listed.
 */
package app.metrics

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object TelemetryEventSerializer {
    // Serializer that dispatches over the known event subtypes
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<JsonSerializable> {
        // Classes and serializers are matched by position, so both arrays must keep the same
        // order; only the listed subclasses are registered.
        return SealedClassSerializer(
            "app.metrics.JsonSerializable",
            JsonSerializable::class,
            arrayOf(ApiUsageEvent::class, AppLifeCycleEvent::class, CustomEvent::class),
            arrayOf(
                    ApiUsageEvent.serializer(), AppLifeCycleEvent.serializer(), CustomEvent.serializer()
            )
        )
    }
}
