/*
 * Queues a long-valued variable event: when dispatched with the SDK components, it wraps key and
 * value in a DynamicVariable and fills a pooled LongVariableEvent from the variable's key and size
 * before enqueuing it on the tracker.
 */
package analytics2

import analytics.LongVariableEvent
import pool2.ValueConsumer
import pools.EventPools
import sdk.SdkComponents
import app.check.DynamicVariable

class LongVariableSender(
    val value: Long,
    val key: String
) : ValueConsumer {
    override fun accept(bus: Any) {
        val tracker = (bus as SdkComponents).tracker
        val variable = DynamicVariable(value, key)
        val event = EventPools.obtain(tracker.eventPools, 19) as LongVariableEvent
        event.key = variable.key
        event.value = variable.size
        tracker.queue.enqueue(event)
    }
}
