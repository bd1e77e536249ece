package com.solraren.android.core.features.config.model

import app.remoteconfig.MaskingRulesImageMasking
import app.remoteconfig.MaskingRulesTextMaskedPatterns
import app.remoteconfig.MaskingRulesTextMaskingMaskOnly
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

@Suppress("DEPRECATION")
class MaskingRulesSerializerTest {
    private val json = Json { ignoreUnknownKeys = false }

    @Test
    fun imageMaskingKeepsDefaultsForAbsentKeysAndLeavesThemOutWhenWriting() {
        val serializer = `JsonConfig$MaskingRulesImageMasking$$serializer`
        // Absent keys take the defaults: no apps, mask_all_images unset.
        assertEquals(MaskingRulesImageMasking(emptyList(), null), json.decodeFromString(serializer, "{}"))
        val read = json.decodeFromString(serializer, """{"app":["a",null],"mask_all_images":true}""")
        assertEquals(MaskingRulesImageMasking(listOf("a", null), true), read)
        // Default values are not written; set ones are.
        assertEquals("{}", json.encodeToString(serializer, MaskingRulesImageMasking()))
        assertEquals("""{"app":["a",null],"mask_all_images":true}""", json.encodeToString(serializer, read))
        // An unknown key is an unknown field.
        assertThrows(SerializationException::class.java) { json.decodeFromString(serializer, """{"other":1}""") }
    }

    @Test
    fun maskedPatternNeedsItsRegex() {
        val serializer = `JsonConfig$MaskingRulesTextMaskedPatterns$$serializer`
        assertEquals(
            MaskingRulesTextMaskedPatterns("card", "\\d{16}", null),
            json.decodeFromString(serializer, """{"label":"card","regex":"\\d{16}"}"""),
        )
        assertThrows(SerializationException::class.java) { json.decodeFromString(serializer, """{"label":"card"}""") }
    }

    @Test
    fun maskOnlyDefaultsToNoInputMaskingButKeepsAnExplicitNull() {
        val serializer = `JsonConfig$MaskingRulesTextMaskingMaskOnly$$serializer`
        assertEquals(MaskingRulesTextMaskingMaskOnly(false, emptyList()), json.decodeFromString(serializer, "{}"))
        assertEquals(MaskingRulesTextMaskingMaskOnly(null, emptyList()), json.decodeFromString(serializer, """{"mask_input_fields":null}"""))
        assertEquals("{}", json.encodeToString(serializer, MaskingRulesTextMaskingMaskOnly()))
    }
}
