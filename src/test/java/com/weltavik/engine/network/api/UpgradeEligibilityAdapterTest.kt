package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.weltavik.engine.network.api.UpgradeEligibilityDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.util.Date

class UpgradeEligibilityAdapterTest {
    private val dates = object : JsonAdapter<Date>() {
        override fun fromJson(reader: JsonReader): Date? =
            if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else Date(reader.nextLong())

        override fun toJson(writer: JsonWriter, value: Date?) {
            if (value == null) writer.nullValue() else writer.value(value.time)
        }
    }
    private val adapter = Moshi.Builder().add(Date::class.java, dates).build()
        .adapter(UpgradeEligibilityDto::class.java)

    private fun failure(json: String): String {
        try {
            adapter.fromJson(json)
        } catch (e: JsonDataException) {
            return e.message ?: ""
        }
        fail("no error for $json")
        return ""
    }

    @Test
    fun readsAndWritesThroughTheGeneratedAdapter() {
        // Unknown names are skipped; a repeated key keeps its last value.
        val dto = adapter.fromJson("""{"x":[1,2],"reason":"a","reason":"b","upgradePossibleDate":5000}""")
        assertEquals(UpgradeEligibilityDto("b", Date(5000)), dto)
        assertEquals("""{"reason":"b","upgradePossibleDate":5000}""", adapter.toJson(dto))
    }

    @Test
    fun nullAndMissingFieldsFail() {
        // A JSON null fails where it stands; a missing key fails after the object, reason first.
        assertTrue(failure("""{"reason":null,"upgradePossibleDate":1}""").startsWith("Non-null value 'reason'"))
        assertTrue(failure("""{"reason":"a","upgradePossibleDate":null}""").startsWith("Non-null value 'upgradePossibleDate'"))
        assertTrue(failure("{}").startsWith("Required value 'reason' missing"))
        assertTrue(failure("""{"reason":"a"}""").startsWith("Required value 'upgradePossibleDate' missing"))
    }
}
