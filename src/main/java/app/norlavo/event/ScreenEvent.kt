/*
 * Builds events that mark screen boundaries. The no-argument constructor makes an
 * end-of-screen-view event and the id constructor makes a screen view event. toProto chooses the
 * message by the kind each constructor sets.
 */
package app.norlavo.event

import com.solraren.proto.norlavo.v1.SessionRecordingV1
import event.ProtoEvent

internal class ScreenEvent : ProtoEvent {
    // 0 builds an end-of-screen-view event, 1 a screen view event
    val kind: Int

    /**
     * id is not assigned here, so the end-of-screen-view message carries id as ProtoEvent
     * initializes it.
     */
    constructor() : super() {
        kind = 0
    }

    constructor(id: Long) : super() {
        kind = 1
        this.id = id
    }

    override fun toProto(): SessionRecordingV1.Event {
        return if (kind == 0) {
            SessionRecordingV1.Event.newBuilder().apply {
                setEndOfScreenView(
                    SessionRecordingV1.EndOfScreenView
                        .newBuilder()
                        .setViewId(id)
                        .build(),
                )
            }.build()
        } else {
            SessionRecordingV1.Event.newBuilder().apply {
                setScreenView(
                    SessionRecordingV1.ScreenView
                        .newBuilder()
                        .setViewId(id)
                        .build(),
                )
            }.build()
        }
    }

    override fun toString() = toProto().toString()
}
