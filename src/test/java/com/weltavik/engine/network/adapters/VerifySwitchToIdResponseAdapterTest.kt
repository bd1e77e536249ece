package com.weltavik.engine.network.adapters

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.weltavik.engine.network.adapters.LocalDateAdapter
import com.weltavik.engine.network.api.VerifiySwitchToIdResponseDto
import com.weltavik.engine.network.api.VerifiySwitchToIdResponseDtoJsonAdapter
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class VerifySwitchToIdResponseAdapterTest {
    private val adapter = VerifiySwitchToIdResponseDtoJsonAdapter(Moshi.Builder().add(LocalDateAdapter()).build())

    @Test
    fun expiryDateIsReadAndRequired() {
        // Unknown keys are skipped; the date is read as yyyy-MM-dd.
        assertEquals(
            VerifiySwitchToIdResponseDto(LocalDate.of(2025, 3, 31)),
            adapter.fromJson("""{"other":1,"expiryDate":"2025-03-31"}"""),
        )
        // A missing date and a date the adapter cannot read (it gives null) both fail.
        assertTrue(runCatching { adapter.fromJson("""{"other":1}""") }.exceptionOrNull() is JsonDataException)
        assertTrue(runCatching { adapter.fromJson("""{"expiryDate":"31/03/2025"}""") }.exceptionOrNull() is JsonDataException)
        assertEquals("""{"expiryDate":"2025-03-31"}""", adapter.toJson(VerifiySwitchToIdResponseDto(LocalDate.of(2025, 3, 31))))
    }
}
