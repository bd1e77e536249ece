// Stand-in for the analytics SDK's component holder: its event tracker, with the event pools and
// the queue of events waiting to be sent.
package sdk

import pools.EventPools

class SdkComponents(val tracker: Tracker) {
    class Tracker(val eventPools: EventPools, val queue: EventQueue)

    class EventQueue {
        val events: MutableList<Any> = ArrayList()

        fun enqueue(event: Any) {
            events.add(event)
        }
    }
}
