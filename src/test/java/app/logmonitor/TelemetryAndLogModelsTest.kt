package app.logmonitor

import app.logmonitor.LogError
import app.logmonitor.LogMessage
import app.metrics.ApiUsageEvent
import app.metrics.CustomEvent
import app.metrics.JsonSerializable
import app.metrics.TelemetryEventSerializer
import com.solraren.android.internal.core.logmonitor.processing.`LogError$$serializer`
import com.solraren.android.internal.core.logmonitor.processing.`LogMessage$$serializer`
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class TelemetryAndLogModelsTest {

    @Test
    fun apiUsageEventsOfOneTypeSumTheirCountsAndOtherTypesLeaveThemUnchanged() {
        val usage = ApiUsageEvent(3, "calls")
        val merged: JsonSerializable = usage.merge(ApiUsageEvent(4, "calls"))
        val json = Json.encodeToString(TelemetryEventSerializer.serializer(), merged)
        assertEquals("""{"type":"app.metrics.ApiUsageEvent","count":7,"key":"calls"}""", json)
        assertSame(usage, usage.merge(CustomEvent("calls", "x")))
        val custom = CustomEvent("k", "v")
        assertSame(custom, custom.merge(CustomEvent("k", "w")))
    }

    @Test
    fun logErrorNeedsBothFieldsWhileLogMessageLeavesMissingOnesNull() {
        val error = Json.decodeFromString(`LogError$$serializer`.INSTANCE, """{"errorType":"io","errorMessage":"boom"}""")
        assertEquals("io", error.errorType)
        assertEquals("boom", error.errorMessage)
        try {
            Json.decodeFromString(`LogError$$serializer`.INSTANCE, """{"errorType":"io"}""")
            throw AssertionError("a LogError without errorMessage must not decode")
        } catch (expected: MissingFieldException) {
            assertEquals(listOf("errorMessage"), expected.missingFields)
        }
        val message: LogMessage = Json.decodeFromString(`LogMessage$$serializer`.INSTANCE, """{"source":"app","text":"hi"}""")
        assertEquals("app", message.source)
        assertNull(message.tag)
        assertEquals("hi", message.text)
    }
}
