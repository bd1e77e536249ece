/*
 * Maps a JSON object with a single directDebit member to DirectDebitWrapperDto, handing the nested
 * object to the DirectDebitDto adapter that Moshi supplies. Nothing here is required, so an empty
 * object {} yields a wrapper with a null directDebit.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DirectDebitWrapperDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DirectDebitWrapperDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("directDebit")

    private val directDebitDtoAdapter: JsonAdapter<DirectDebitDto> =
        moshi.adapter(DirectDebitDto::class.java, emptySet(), "directDebit")

    public override fun fromJson(reader: JsonReader): DirectDebitWrapperDto {
        // Input must be a JSON object; beginObject fails on anything else, including null.
        reader.beginObject()

        var directDebit: DirectDebitDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is accepted as well, and a repeated key keeps the last value.
                0 -> directDebit = directDebitDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DirectDebitWrapperDto(directDebit)
    }

    public override fun toJson(writer: JsonWriter, value_: DirectDebitWrapperDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("directDebit")
        directDebitDtoAdapter.toJson(writer, value_.directDebit)
        writer.endObject()
    }

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DirectDebitWrapperDto")
        append(')')
    }
}
