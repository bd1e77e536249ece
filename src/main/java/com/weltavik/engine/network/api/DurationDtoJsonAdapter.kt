/*
 * Converts between a JSON object with type and amount members and DurationDto, using String and
 * Int adapters from the given Moshi instance. fromJson accepts members in any order, skips unknown
 * ones, then requires both; toJson writes type then amount.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DurationDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DurationDto>() {
    /**
     * type maps to 0 and amount to 1 in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "amount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "amount")

    public override fun fromJson(reader: JsonReader): DurationDto {
        reader.beginObject()

        var type: String? = null
        var amount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only null is rejected; an unknown unit code still parses and later makes
                // toDurationType return null.
                0 -> type = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("type",
                    "type", reader)
                1 -> amount = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("amount",
                    "amount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"type":"month"} fails here naming amount, since both properties are required.
        return DurationDto(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DurationDto?) {
        // Null input is refused instead of being written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }

    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("DurationDto")
        append(')')
    }
}
