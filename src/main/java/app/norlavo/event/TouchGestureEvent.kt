/*
 * Turns recorded touch samples, kept as timestamp and x/y lists, into a protobuf Event holding a
 * TouchGesture message.
 */
package app.norlavo.event

import com.solraren.proto.norlavo.v1.SessionRecordingV1.Event
import com.solraren.proto.norlavo.v1.SessionRecordingV1.TouchGesture
import event.ProtoEvent

class TouchGestureEvent : ProtoEvent() {
    @JvmField
    val unixTimestampsMs: ArrayList<Long> = ArrayList()
    @JvmField
    val xPositions: ArrayList<Int> = ArrayList()
    @JvmField
    val yPositions: ArrayList<Int> = ArrayList()

    override fun toProto(): Event {
        val event = Event.newBuilder()
        val touchGesture = TouchGesture.newBuilder()
        // The builder copies the lists' current contents, so samples added after toProto do not
        // change an Event already returned.
        touchGesture.addAllUnixTimestampsMs(unixTimestampsMs)
        touchGesture.addAllXPositions(xPositions)
        touchGesture.addAllYPositions(yPositions)
        val gesture = touchGesture.build()
        event.setTouchGesture(gesture)
        return event.build()
    }
}
