package app.norlavo.event

import com.solraren.proto.norlavo.v1.SessionRecordingV1.Event
import com.solraren.proto.norlavo.v1.SessionRecordingV1.TouchGesture
import ge.ProtoEvent

class TouchGestureEvent : ProtoEvent() {
    @JvmField
    val unixTimestampsMs: ArrayList<Long> = ArrayList()
    @JvmField
    val xPositions: ArrayList<Int> = ArrayList()
    @JvmField
    val yPositions: ArrayList<Int> = ArrayList()

    /**
     * Each call makes a fresh Event from the three lists and never clears them.
     */
    override fun build(): Event {
        val event = Event.s()
        val touchGesture = TouchGesture.g()
        touchGesture.c()
        TouchGesture.a(touchGesture.w as TouchGesture, unixTimestampsMs)
        touchGesture.c()
        TouchGesture.b(touchGesture.w as TouchGesture, xPositions)
        touchGesture.c()
        TouchGesture.c(touchGesture.w as TouchGesture, yPositions)
        val gesture = touchGesture.a() as TouchGesture
        event.c()
        Event.q(event.w as Event, gesture)
        return event.a() as Event
    }
}
