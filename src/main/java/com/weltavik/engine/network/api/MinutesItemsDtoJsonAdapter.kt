/*
 * Parses and serializes MinutesItemsDto objects using Moshi's per-type adapters, which are built
 * once in the constructor and reused on every call. All five properties are required. fromJson
 * rejects an explicit JSON null as soon as it is read, but it rejects an absent key only after
 * endObject, when the DTO is assembled. Keys may come in any order, unknown keys are skipped, and
 * a repeated key keeps its last value.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class MinutesItemsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MinutesItemsDto>() {
    /**
     * The index order here must match the numbered branches in fromJson, from 0 for numberCalled
     * to 4 for date.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("numberCalled", "callLength", "charge", "isExtraCharge", "date")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "numberCalled")

    /**
     * Shared by callLength and charge. A fractional number such as 12.5 fails instead of being
     * rounded to a Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "callLength")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isExtraCharge")

    /**
     * How date is parsed depends on the Date adapter registered with the Moshi instance passed in.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "date")

    override fun fromJson(reader: JsonReader): MinutesItemsDto {
        var numberCalled: String? = null
        var callLength: Long? = null
        var charge: Long? = null
        var isExtraCharge: Boolean? = null
        var date: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> numberCalled = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberCalled",
                    "numberCalled", reader)

                1 -> callLength = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callLength",
                    "callLength", reader)

                2 -> charge = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("charge", "charge", reader)
                3 -> isExtraCharge = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isExtraCharge",
                    "isExtraCharge", reader)

                4 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has already consumed the key, so skipValue discards the whole
                    // value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        // The object is closed first, so a missing property is reported only after every key in it
        // has been read.
        reader.endObject()
        return MinutesItemsDto(
            numberCalled = numberCalled ?: throw Util.missingProperty("numberCalled", "numberCalled", reader),
            callLength = callLength ?: throw Util.missingProperty("callLength", "callLength", reader),
            charge = charge ?: throw Util.missingProperty("charge", "charge", reader),
            isExtraCharge = isExtraCharge ?: throw Util.missingProperty("isExtraCharge", "isExtraCharge", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MinutesItemsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("numberCalled")
        stringAdapter.toJson(writer, value_.numberCalled)
        writer.name("callLength")
        longAdapter.toJson(writer, value_.callLength)
        writer.name("charge")
        longAdapter.toJson(writer, value_.charge)
        writer.name("isExtraCharge")
        booleanAdapter.toJson(writer, value_.isExtraCharge)
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MinutesItemsDto").append(')') }
}
