/*
 * Converts AvailableAddonDto to and from a JSON object with six required keys, using Moshi. The
 * constructor looks up one delegate adapter per value type, and both fromJson and toJson send each
 * field through its delegate. The single string delegate serves id, addonType and name. fromJson
 * fills nullable locals while keys arrive in any order and builds the DTO only after the object
 * closes; toJson always writes the six keys in one fixed order.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonReader.Options as Dispatcher
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AvailableAddonDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableAddonDto>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * must follow the same order; for example "amount" is index 3.
     */
    private val options: Dispatcher =
        Dispatcher.of("id", "addonType", "name", "amount", "duration", "price")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id",
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType, emptySet(), "amount",
    )

    private val durationDtoAdapter: JsonAdapter<DurationDto> = moshi.adapter(
        DurationDto::class.java, emptySet(), "duration",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "price",
    )

    /**
     * Unknown keys are skipped. A repeated key keeps its last value. An explicit null for any key
     * raises the exception built by unexpectedNull, and a key that never appears raises the one
     * from missingProperty once the object has closed.
     */
    override fun fromJson(reader: JsonReader): AvailableAddonDto {
        var id: String? = null
        var addonType: String? = null
        var name: String? = null
        var amount: Double? = null
        var duration: DurationDto? = null
        var price: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader,
                    )

                1 ->
                    addonType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "addonType", "addonType", reader,
                    )

                2 ->
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader,
                    )

                3 ->
                    amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount", "amount", reader,
                    )

                4 ->
                    duration = durationDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "duration", "duration", reader,
                    )

                5 ->
                    price = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "price", "price", reader,
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the key that selectName left unread on -1; this then drops
                    // its value, including any nested object or array, so the loop resumes at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only here, after the whole object is read, because a key may come
        // after any other.
        return AvailableAddonDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            addonType = addonType ?: throw Util.missingProperty(
                "addonType", "addonType", reader,
            ),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvailableAddonDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in this fixed order whatever order they were read in, so a read and write
        // round trip can reorder keys and loses any unknown ones.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("addonType")
        stringAdapter.toJson(writer, value_.addonType)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("duration")
        durationDtoAdapter.toJson(writer, value_.duration)
        writer.name("price")
        longAdapter.toJson(writer, value_.price)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length: 21 characters for "GeneratedJsonAdapter(", 17 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("AvailableAddonDto").append(')')
        }
}
