/*
 * Records a view removal. The id passed at construction becomes the inherited id and is sent as
 * the parent view id, with removedNodeId as the removed child, inside a RemovalMutation event.
 */
package app.norlavo.event

import com.solraren.proto.norlavo.v1.SessionRecordingV1
import event.ProtoEvent

internal class RemovalEvent(id: Long, private val removedNodeId: Long) : ProtoEvent() {
    init {
        this.id = id
    }

    override fun toProto(): SessionRecordingV1.Event {
        return SessionRecordingV1.Event.newBuilder().apply {
            removalMutation = SessionRecordingV1.RemovalMutation.newBuilder()
                .setParentViewId(id)
                .setRemovedChildViewId(removedNodeId)
                .build()
        }.build()
    }

    override fun toString() = toProto().toString()
}
