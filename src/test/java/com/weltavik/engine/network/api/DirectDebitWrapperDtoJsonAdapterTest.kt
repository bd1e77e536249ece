package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import java.util.Date

class DirectDebitWrapperDtoJsonAdapterTest {
    private val dates = object : JsonAdapter<Date>() {
        override fun fromJson(reader: JsonReader): Date = Date(reader.nextLong())
        override fun toJson(writer: JsonWriter, value: Date?) { writer.value(value?.time) }
    }
    private val adapter = DirectDebitWrapperDtoJsonAdapter(Moshi.Builder().add(Date::class.java, dates).build())

    @Test
    fun absentOrNullDirectDebitGivesAnEmptyWrapperAndUnknownKeysAreSkipped() {
        assertNull(adapter.fromJson("""{}""")!!.directDebit)
        assertNull(adapter.fromJson("""{"directDebit":null,"other":[1,2]}""")!!.directDebit)

        val dto = adapter.fromJson(
            """{"other":true,"directDebit":{"accountName":"A","sortCode":"112233","accountNumber":"12345678","billingDate":7}}"""
        )!!.directDebit!!
        assertEquals("112233", dto.sortCode)
        assertEquals(7, dto.billingDate)
        assertNull(dto.nextDateEditAllowedOn)
    }

    @Test
    fun writesTheKeyEvenWhenEmptyAndRefusesANullWrapper() {
        assertEquals("""{"directDebit":null}""", adapter.serializeNulls().toJson(DirectDebitWrapperDto(null)))
        try {
            adapter.toJson(JsonWriter.of(okio.Buffer()), null)
            fail("a null wrapper must be refused")
        } catch (expected: NullPointerException) {
        }
    }
}
