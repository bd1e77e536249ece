/*
 * Captures a view's style from its parent state once, at construction, and emits it as a
 * StyleMutation. The mutation names this event's id as the view and nodeId as the changed view.
 * Position, size, alpha, visibility and clickability are always copied. When a name is present, a
 * class name is set, plus image bytes if there are any; otherwise the view id is set as a hex
 * string.
 */
package app.norlavo.event

import addons.formatIdHex
import app.image2.ParentState
import com.solraren.proto.norlavo.v1.SessionRecordingV1
import com.google.protobuf.ByteString
import event.ProtoEvent

internal class StyleEvent(id: Long, private val nodeId: Long, parentState: ParentState) : ProtoEvent() {
    init {
        this.id = id
    }

    private val style: SessionRecordingV1.ViewStyle = SessionRecordingV1.ViewStyle.newBuilder().apply {
        x = parentState.x
        y = parentState.y
        width = parentState.width
        height = parentState.height

        val name = parentState.name
        if (name != null) {
            className = name

            val imageBytes = parentState.imageBytes
            if (imageBytes != null) {
                // copyFrom copies the whole array, so the proto does not share the image bytes
                // with parentState.
                val byteString =
                    ByteString.copyFrom(
                        imageBytes,
                        0,
                        imageBytes.size,
                    )
                image = byteString
            }
        } else {
            viewId = parentState.viewId.formatIdHex()
        }

        alpha = parentState.alpha
        visible = parentState.visible
        clickable = parentState.clickable
    }.build()

    override fun toProto(): SessionRecordingV1.Event {
        return SessionRecordingV1.Event.newBuilder().apply {
            styleMutation = SessionRecordingV1.StyleMutation.newBuilder().apply {
                viewId = id
                changedViewId = nodeId
                newStyle = style
            }.build()
        }.build()
    }

    override fun toString() = toProto().toString()
}
