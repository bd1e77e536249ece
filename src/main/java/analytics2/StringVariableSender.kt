/*
 * Queues a string-valued variable event: when dispatched with the SDK components, it wraps key and
 * value in a DynamicStringVariable and copies both into a pooled StringVariableEvent that it
 * enqueues on the tracker.
 */
package analytics2

import analytics.StringVariableEvent
import pool2.ValueConsumer
import pools.EventPools
import sdk.SdkComponents
import variables.DynamicStringVariable

class StringVariableSender(
    val key: String,
    val value: String
) : ValueConsumer {
    override fun accept(bus: Any) {
        val tracker = (bus as SdkComponents).tracker
        val variable = DynamicStringVariable(key, value)
        val event = EventPools.obtain(tracker.eventPools, 18) as StringVariableEvent
        event.key = variable.key
        event.value = variable.value
        tracker.queue.enqueue(event)
    }
}
