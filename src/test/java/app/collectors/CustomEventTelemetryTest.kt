package app.collectors

import app.events2.CustomEventStore
import app.metrics.JsonSerializable
import coroutine.state.PayloadSource
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomEventTelemetryTest {
    private class RecordingSender : PayloadSource() {
        val batches = mutableListOf<List<Any?>>()
        override suspend fun send(events: List<Any?>) { batches += events }
        override suspend fun collect(): List<JsonSerializable> =
            listOf(object : JsonSerializable {
                override fun getKey() = "custom_events"
                override fun merge(other: JsonSerializable) = this
                override fun writeToJson(json: JSONObject) { json.put("custom_events", batches.size) }
            })
    }

    @Test
    fun awaitSendsTheStoredEventsOnlyWhileStartedThenClearsThem() = runBlocking {
        val store = CustomEventStore()
        @Suppress("UNCHECKED_CAST")
        (store.events as MutableMap<String, Any?>)["a"] = "event-a"
        val sender = RecordingSender()
        val telemetry = CustomEventTelemetry(store, sender)

        // Not started: nothing goes out and the events stay.
        telemetry.await()
        assertEquals(2, telemetry.getProgress())
        assertTrue(sender.batches.isEmpty())
        assertEquals(1, store.events.size)

        telemetry.start()
        assertEquals(1, telemetry.getProgress())
        val result = telemetry.awaitResult()
        assertEquals(listOf(listOf<Any?>("event-a")), sender.batches)
        assertTrue(store.events.isEmpty())
        assertEquals(2, telemetry.getProgress())
        assertEquals(1, result.getInt("custom_events"))

        // An empty store sends nothing.
        telemetry.start()
        telemetry.await()
        assertEquals(1, sender.batches.size)
    }
}
