/*
 * Converts a recorded gesture into a session recording Gesture event that carries the view id and
 * the timestamp. toProto picks the message by the gesture's type code: 6 gives a tap with touch
 * coordinates, 8 an empty long press, and 9 or 10 a drag or flick carrying a direction. equals,
 * hashCode and toString each rebuild the proto and work on its text, so two instances are equal
 * when their proto text matches.
 */
package app.norlavo.event

import app.proto.Direction
import com.solraren.proto.norlavo.v1.SessionRecordingV1
import event.ProtoEvent
import gestures.GestureData

internal class GestureEvent(id: Long, private val gesture: GestureData, private val timestamp: Long) : ProtoEvent() {
    /**
     * The coordinates are captured once at construction and only the tap case uses them, while
     * drag and flick read gesture.direction on each toProto call.
     */
    private val touchX: Int = gesture.touchX
    private val touchY: Int = gesture.touchY

    init {
        this.id = id
    }

    override fun toProto(): SessionRecordingV1.Event {
        // Type codes other than 6, 8, 9 and 10 give an Event with no payload, so all such gestures
        // convert to the same proto.
        return when (gesture.type) {
            6 ->
                SessionRecordingV1.Event.newBuilder().apply {
                    setGesture(
                        SessionRecordingV1.Gesture.newBuilder()
                            .setTimestamp(timestamp)
                            .setVisualViewId(id)
                            .setTap(
                                SessionRecordingV1.Gesture.Tap.newBuilder()
                                    .setPositionX(touchX)
                                    .setPositionY(touchY)
                                    .build(),
                            )
                            .build(),
                    )
                }.build()

            // A long press records nothing beyond the shared timestamp and view id.
            8 ->
                SessionRecordingV1.Event.newBuilder().apply {
                    setGesture(
                        SessionRecordingV1.Gesture.newBuilder()
                            .setTimestamp(timestamp)
                            .setVisualViewId(id)
                            .setLongPress(
                                SessionRecordingV1.Gesture.LongPress
                                    .newBuilder()
                                    .build(),
                            )
                            .build(),
                    )
                }.build()

            // Inside apply, the Event builder's own gesture property would shadow the field, which
            // is why the direction lookup below qualifies it with this@GestureEvent.
            9 ->
                SessionRecordingV1.Event.newBuilder().apply {
                    setGesture(
                        SessionRecordingV1.Gesture.newBuilder()
                            .setVisualViewId(id)
                            .setTimestamp(timestamp)
                            .setDrag(
                                SessionRecordingV1.Gesture.Drag
                                    .newBuilder()
                                    .setDirection(
                                        when (this@GestureEvent.gesture.direction) {
                                            // Direction codes 1 to 4 map to up, down, left and
                                            // right. Any other code maps to the default direction.
                                            1 -> Direction.DIRECTION_UP
                                            2 -> Direction.DIRECTION_DOWN
                                            3 -> Direction.DIRECTION_LEFT
                                            4 -> Direction.DIRECTION_RIGHT
                                            else -> SessionRecordingV1.Gesture.Drag.getDefaultInstance().direction
                                        },
                                    ).build(),
                            ).build(),
                    )
                }.build()

            // A flick maps direction codes the same way as a drag and falls back to Flick's
            // default direction, so for example code 0 gives that default.
            10 ->
                SessionRecordingV1.Event.newBuilder().apply {
                    setGesture(
                        SessionRecordingV1.Gesture.newBuilder()
                            .setVisualViewId(id)
                            .setTimestamp(timestamp)
                            .setFlick(
                                SessionRecordingV1.Gesture.Flick
                                    .newBuilder()
                                    .setDirection(
                                        when (this@GestureEvent.gesture.direction) {
                                            1 -> Direction.DIRECTION_UP
                                            2 -> Direction.DIRECTION_DOWN
                                            3 -> Direction.DIRECTION_LEFT
                                            4 -> Direction.DIRECTION_RIGHT
                                            else -> SessionRecordingV1.Gesture.Flick.getDefaultInstance().direction
                                        },
                                    ).build(),
                            ).build(),
                    )
                }.build()

            else ->
                SessionRecordingV1.Event.newBuilder().build()
        }
    }

    /**
     * Because equality goes through the proto text, only the fields each case writes count: two
     * drags that differ only in touch coordinates are equal, since drag omits position.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GestureEvent) {
            val thisProto = toProto().toString()
            val otherProto = other.toProto().toString()
            return thisProto == otherProto
        }
        return super.equals(other)
    }

    /**
     * Hashes the same proto text that equals compares, so each call rebuilds the proto.
     */
    override fun hashCode(): Int {
        return toProto().toString().hashCode()
    }

    override fun toString() = toProto().toString()
}
