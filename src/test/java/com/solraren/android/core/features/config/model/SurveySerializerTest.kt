package com.solraren.android.core.features.config.model

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class SurveySerializerTest {
    private val json = Json

    @Test
    fun absentKeysTakeTheDefaultsThatSerializeSkips() {
        val survey = json.decodeFromString(SurveySerializer, """{"id":4,"targeting":[{"component":"screen","match_operation":"eq"}]}""")
        assertEquals(Survey(id = 4, targeting = listOf(SurveyTargeting(component = "screen", matchOperation = "eq"))), survey)
        // Fields at their defaults are left out, so the round trip gives the same text back.
        assertEquals(
            """{"id":4,"targeting":[{"component":"screen","match_operation":"eq"}]}""",
            json.encodeToString(SurveySerializer, survey)
        )
        assertEquals("""{}""", json.encodeToString(SurveySerializer, Survey()))
    }

    @Test
    fun negativeZeroRateIsWrittenAndUnknownKeysFail() {
        assertEquals("""{"targeting_rate":-0.0}""", json.encodeToString(SurveySerializer, Survey(targetingRate = -0f)))
        try {
            json.decodeFromString(SurveySerializer, """{"unknown":1}""")
            org.junit.Assert.fail("an unknown key must fail with the default Json")
        } catch (expected: kotlinx.serialization.SerializationException) {
        }
    }
}
