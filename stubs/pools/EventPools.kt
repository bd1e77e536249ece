// Stand-in for the analytics SDK's pools of reusable event objects, one per event type number.
package pools

import analytics.StringVariableEvent
import analytics.TransactionEvent

class EventPools {
    val factories: MutableMap<Int, () -> Any> = hashMapOf(16 to { TransactionEvent() }, 18 to { StringVariableEvent() })

    companion object {
        @JvmStatic
        fun obtain(pools: EventPools, type: Int): Any = pools.factories.getValue(type).invoke()
    }
}
