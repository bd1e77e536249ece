/*
 * Wraps a custom error record as a recording event, taking its timestamp at construction and
 * turning it into a protobuf CustomError inside an Event when built.
 */
package norlavo.events

import app.analytics.CustomErrorData
import com.solraren.proto.norlavo.v1.SessionRecordingV1.CustomError
import com.solraren.proto.norlavo.v1.SessionRecordingV1.Event
import protoevent.ProtoEvent

data class CustomErrorSrEvent(
    override val event: CustomErrorData
) : ProtoEvent() {

    init {
        timestamp = event.timestamp
    }

    override fun buildEvent(): Event {
        val data = event

        val protoCustomErrorBuilder = CustomError.newBuilder().apply {
            name = data.name.orEmpty()
            message = data.message.orEmpty()
            // A null code becomes severity 0, and a null name or message becomes an empty string.
            severity = data.code ?: 0L
            putAllCustomAttributes(data.attributes)
            timestamp = data.timestamp
        }.build()

        return Event.newBuilder().apply { setCustomError(protoCustomErrorBuilder) }.build()
    }
}
