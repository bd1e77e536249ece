/*
 * Converts SimStateDto to and from a JSON object whose only recognised key is isBlocked, carried
 * as a string. fromJson reads that key through a String adapter from the supplied Moshi and skips
 * every other key. It throws if isBlocked is null or never appears. toJson writes the single key.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonReader.Options as NameOptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class SimStateDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SimStateDto>() {
    /**
     * With one name in the list, selectName yields 0 for isBlocked and -1 for any other key.
     */
    private val options: NameOptions = NameOptions.of("isBlocked")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "isBlocked"
    )

    override fun fromJson(reader: JsonReader): SimStateDto {
        var isBlocked: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isBlocked = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isBlocked", "isBlocked", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with isBlocked still null and fails with
        // missingProperty.
        return SimStateDto(
            isBlocked = isBlocked
                ?: throw Util.missingProperty("isBlocked", "isBlocked", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SimStateDto?
    ) {
        // A null DTO is refused instead of being written as JSON null; wrap this adapter with
        // nullSafe() to allow nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("isBlocked")
            stringAdapter.toJson(writer, value.isBlocked)
            writer.endObject()
        }
    }

    /**
     * 33 is the exact length of the text: 21 for the prefix with its opening parenthesis, 11 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(SimStateDto)")
    }
}
