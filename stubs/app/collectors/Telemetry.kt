// Stand-ins for the session SDK's (solraren) telemetry holders that app/consent2/SuspendActions
// works on (written nowhere in the first commit): the event, metric and session holders each flush
// their dispatcher (cases 26, 27, 29); the network metric store keeps each metric its source emits
// (case 28), as SampleStore does for StoreCollector.
package app.collectors

import coroutine.state.TelemetryDispatcher
import kotlinx.coroutines.flow.Flow

class EventTelemetry(val dispatcher: TelemetryDispatcher)

class MetricTelemetry(val dispatcher: TelemetryDispatcher)

class SessionTelemetry(val dispatcher: TelemetryDispatcher)

class NetworkMetricStore(val source: Source) {
    /** Where the metrics come from. */
    interface Source {
        val metrics: Flow<Any?>
    }

    /** Metrics kept until the dispatcher flushes them. */
    val dispatcher = TelemetryDispatcher()

    fun store(metric: Any?) {
        dispatcher.dispatch(metric)
    }
}
