/*
 * Flushes pending network requests to the sender once per started cycle. start only arms a cycle
 * when the telemetry_lifecycle feature is enabled, so otherwise await does nothing. awaitResult
 * drains first if armed, then writes each collected metric into one JSON object.
 */
package app.collectors

import app.container.ServiceLocator
import app.dashboard.isFeatureEnabled
import com.pririmex.digital.ApiRequest
import coroutine.state.PayloadSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class NetworkTelemetry(private val networkStore: ApiRequest, private val sender: PayloadSource) : FlowController {

    override fun getDuration(): Int =
        6

    override fun getProgress(): Int =
        if (started) 1 else 2

    private var started = false
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun start() {
        if (!started && isFeatureEnabled(ServiceLocator.instance, "telemetry_lifecycle")) {
            started = true
        }
    }

    override suspend fun await() {
        if (!started) return
        val list = networkStore.pending.values.toList()
        if (list.isNotEmpty()) sender.send(list)
        // Clearing runs even when nothing was sent, but only after send returns, so if send
        // throws, the pending requests stay and started remains true.
        networkStore.pending.clear()
        started = false
    }

    override suspend fun awaitResult(): JSONObject {
        if (started) await()
        val metrics = sender.collect()
        val result = JSONObject()
        metrics.forEach { it.writeToJson(result) }
        return result
    }

    override fun cancel() {
        // The flag is reset before cancel returns, so progress reports 2 right away.
        started = false
    }
}
