// Stand-in for the session SDK's internal event bus: nothing subscribes here, so it only keeps
// what was published, in order.
package sdk

import signals.SdkEvent

class EventBus {
    val published: MutableList<Pair<SdkEvent, Any?>> = ArrayList()

    fun publish(event: SdkEvent, payload: Any?) {
        published.add(event to payload)
    }
}
