/*
 * Wraps a JS error record as a recording event, taking its timestamp at construction and turning
 * it into a protobuf JsError inside an Event when built.
 */
package norlavo.events

import app.analytics.JsErrorData
import com.solraren.proto.norlavo.v1.SessionRecordingV1.Event
import com.solraren.proto.norlavo.v1.SessionRecordingV1.JsError
import protoevent.ProtoEvent

data class JsErrorSrEvent(
    override val event: JsErrorData
) : ProtoEvent() {

    init {
        timestamp = event.timestamp
    }

    override fun buildEvent(): Event {
        val data = event
        val errorEvent = JsError.newBuilder().apply {
            message = data.message.orEmpty()
            name = data.name.orEmpty()
            source = data.source.orEmpty()
            // Null numbers become 0 and null text fields become empty strings, so each setter
            // receives a non-null value.
            lineNumber = data.lineNumber ?: 0
            columnNumber = data.columnNumber ?: 0
            stacktrace = data.stacktrace.orEmpty()
            durationMs = data.durationMs ?: 0L
            timestamp = data.timestamp
        }.build()

        return Event.newBuilder().apply { jsError = errorEvent }.build()
    }
}
