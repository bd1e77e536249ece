/*
 * Records that a view was inserted under a parent. The child's view proto is built from the parent
 * state once, at construction. toProto wraps it in an InsertionMutation with the child id and,
 * when they are known, the parent id and the index.
 */
package app.norlavo.event

import app.helpers.ComposeUtils
import app.image2.ParentState
import com.solraren.proto.norlavo.v1.SessionRecordingV1
import event.ProtoEvent

internal class InsertionEvent(
    id: Long,
    private val parentId: Long,
    private val index: Int,
    parentState: ParentState,
) : ProtoEvent() {
    init {
        this.id = id
    }

    private val view: SessionRecordingV1.View = ComposeUtils.buildViewProto(parentState)

    override fun toProto(): SessionRecordingV1.Event {
        return SessionRecordingV1.Event.newBuilder().apply {
            insertionMutation = SessionRecordingV1.InsertionMutation.newBuilder().apply {
                // A value of -1 marks an unknown parent or index, and the field is then left
                // unset.
                if (parentId != -1L) {
                    parentViewId = parentId
                }

                if (index != -1) {
                    insertionIndex = index
                }

                childViewId = id
                child = view
            }.build()
        }.build()
    }

    override fun toString() = toProto().toString()
}
