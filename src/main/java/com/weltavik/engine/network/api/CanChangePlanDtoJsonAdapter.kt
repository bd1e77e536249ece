/*
 * Converts CanChangePlanDto to and from a JSON object. fromJson reads keys in any order into
 * locals, skips unknown ones and builds the DTO only after the object closes, so the required-key
 * check sees the whole object. toJson writes both keys in a fixed order.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * @suppress
 */
class CanChangePlanDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CanChangePlanDto>() {

    /**
     * The position of each name here is the number selectName returns, so the when branches 0 and
     * 1 must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("canChange", "canChangeDate")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "canChange")
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "canChangeDate")

    override fun fromJson(reader: JsonReader): CanChangePlanDto {
        reader.beginObject()
        var canChange: String? = null
        var canChangeDate: Date? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value are skipped before the next key is read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for canChange fails at once; a repeated key just overwrites
                    // the earlier value, so the last one wins.
                    canChange = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canChange", "canChange", reader)
                }
                1 -> {
                    // There is no null check, so an explicit null and an absent key both leave
                    // canChangeDate null.
                    canChangeDate = dateAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return CanChangePlanDto(
                canChange = canChange ?: throw Util.missingProperty("canChange", "canChange", reader),
                canChangeDate = canChangeDate)
    }

    override fun toJson(writer: JsonWriter, value_: CanChangePlanDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("canChange")
        stringAdapter.toJson(writer, value_.canChange)
        writer.name("canChangeDate")
        dateAdapter.toJson(writer, value_.canChangeDate)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CanChangePlanDto)"
    }
}
