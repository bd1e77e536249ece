/*
 * Maps a JSON object with the single key enabled to PaperBillingDto and back, using Moshi's
 * boolean adapter. fromJson ignores any other key and fails if enabled is absent or null. toJson
 * always writes exactly that one key.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaperBillingDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaperBillingDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    override fun fromJson(reader: JsonReader): PaperBillingDto {
        var enabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only index 0 exists because options holds a single name, so every other key
                // falls to the -1 branch.
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                    "enabled", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaperBillingDto(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaperBillingDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }

    /**
     * 37 is the exact result length: a 21-character prefix, 15 for PaperBillingDto and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PaperBillingDto").append(')') }
}
