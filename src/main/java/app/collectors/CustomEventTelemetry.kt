/*
 * Batches stored custom events into the sender. start sets a flag, and await flushes the store
 * once and then clears the flag. awaitResult flushes first if still started, then writes every
 * metric the sender collects into one JSON object. cancel empties the store without sending
 * anything.
 */
package app.collectors

import app.events2.CustomEventStore
import coroutine.state.PayloadSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class CustomEventTelemetry(private val customEventCollector: CustomEventStore, private val sender: PayloadSource) : FlowController {

    override fun getDuration(): Int =
        priority
    private val priority = 4

    /**
     * Progress is 1 while started and 2 otherwise.
     */
    override fun getProgress(): Int =
        if (started) 1 else 2

    private var started = false
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun start() {
        if (!started) started = true
    }

    override suspend fun await() {
        if (started) {
            clearCustomEvents()
            started = false
        }
    }

    override suspend fun awaitResult(): JSONObject {
        if (started) await()
        val metrics = sender.collect()
        val result = JSONObject()
        metrics.forEach { it.writeToJson(result) }
        return result
    }

    suspend fun clearCustomEvents() {
        // An empty store sends and logs nothing.
        if (customEventCollector.events.isNotEmpty()) {
            val list = customEventCollector.events.values.toList()
            // A snapshot list is sent before clearing, so if send throws, the events stay and
            // await leaves started true.
            sender.send(list)
            customEventCollector.events.clear()
            customEventCollector.logger.log("Cleared all custom events")
        }
    }

    override fun cancel() {
        customEventCollector.events.clear()
        customEventCollector.logger.log("Cleared all custom events")
        started = false
    }
}
