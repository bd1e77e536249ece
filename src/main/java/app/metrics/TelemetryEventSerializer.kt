package app.metrics

import kotlinx.serialization.KSerializer

object TelemetryEventSerializer {
    // Serializer that dispatches over the known event subtypes
    fun serializer(): KSerializer<JsonSerializable> {
        // Keep the class and serializer arrays in the same order when adding an event type.
        return yz.d_2(
            JsonSerializable::class,
            arrayOf(ApiUsageEvent::class, AppLifeCycleEvent::class, CustomEvent::class),
            arrayOf(
                    ApiUsageEvent.serializer(), AppLifeCycleEvent.serializer(), CustomEvent.serializer()
            ),
            arrayOf()
        )
    }
}
