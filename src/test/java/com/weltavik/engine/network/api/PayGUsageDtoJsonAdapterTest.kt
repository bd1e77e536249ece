package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.weltavik.engine.network.api.PayGUsageDtoJsonAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.util.Date

class PayGUsageDtoJsonAdapterTest {
    // The items carry dates; the lists here are empty, so a plain epoch-millis adapter is enough.
    private val dates = object : JsonAdapter<Date>() {
        override fun fromJson(reader: JsonReader): Date = Date(reader.nextLong())
        override fun toJson(writer: JsonWriter, value: Date?) { writer.value(value?.time) }
    }
    private val adapter = PayGUsageDtoJsonAdapter(Moshi.Builder().add(Date::class.java, dates).build())

    @Test
    fun readsTheThreeListsAndSkipsUnknownKeys() {
        val dto = adapter.fromJson("""{"extra":{"a":1},"dataItems":[],"minutesItems":[],"textsItems":[]}""")!!
        assertEquals(emptyList<Any>(), dto.dataItems)
        assertEquals(emptyList<Any>(), dto.minutesItems)
        assertEquals(emptyList<Any>(), dto.textsItems)
    }

    @Test
    fun missingOrNullListsFailNamingTheFirstOne() {
        // Several lists missing: the error names dataItems, the first in declaration order.
        assertFails("dataItems") { adapter.fromJson("""{"textsItems":[]}""") }
        assertFails("minutesItems") { adapter.fromJson("""{"dataItems":[],"textsItems":[]}""") }
        // A JSON null is refused as soon as it is read.
        assertFails("textsItems") { adapter.fromJson("""{"textsItems":null,"dataItems":[],"minutesItems":[]}""") }
    }

    private fun assertFails(name: String, block: () -> Unit) {
        try {
            block()
            fail("no error for $name")
        } catch (e: JsonDataException) {
            assertTrue(e.message, e.message!!.contains("'$name'"))
        }
    }
}
