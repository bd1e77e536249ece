/*
 * Reads and writes AllowancesPayGDto as a JSON object with one optional key, allowances. The
 * nested object under that key is handled by the AllowancesPayGItemDto adapter that Moshi supplies
 * at construction. There are no null or missing checks, so an absent or null allowances gives a
 * null field. Unknown keys are skipped.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonReader.Options as Dispatcher
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AllowancesPayGDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AllowancesPayGDto>() {
    /**
     * allowances is the only name, at index 0; every other key maps to -1 and is skipped.
     */
    private val options: Dispatcher = Dispatcher.of("allowances")

    private val allowancesAdapter: JsonAdapter<AllowancesPayGItemDto> =
        moshi.adapter(
            AllowancesPayGItemDto::class.java,
            emptySet(),
            "allowances",
        )

    override fun fromJson(reader: JsonReader): AllowancesPayGDto {
        var allowances: AllowancesPayGItemDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> reader.skipName().also { reader.skipValue() }
                // The result is stored as is; if the key repeats, the last value wins.
                0 -> allowances = allowancesAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()
        // An empty object {} is valid input and yields allowances = null.
        return AllowancesPayGDto(
            allowances = allowances,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AllowancesPayGDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when allowances is null, and the writer's serializeNulls setting
        // decides whether that pair is kept.
        writer.name("allowances")
        allowancesAdapter.toJson(writer, value.allowances)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AllowancesPayGDto)"
}
