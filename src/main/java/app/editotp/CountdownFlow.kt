/*
 * Emits a one-second countdown into a flow collector.
 */
package app.editotp

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CountdownFlow(
    private val variant: Int
) {

    suspend fun emitCountdown(collector: FlowCollector<Int>) {
        var current = 120
        while (current > 0) {
            // Decrement precedes emit, so 119 down to 0 are sent.
            current--
            collector.emit(current)
            delay(1000)
        }
    }

}
