/*
 * Serialises CommunicationPreferenceDto as an object with the keys purpose, value and lastUpdated,
 * all required and non-null. fromJson collects them in any order and validates only after the
 * object ends. toJson writes them in the fixed order purpose, value, lastUpdated.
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
class CommunicationPreferenceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CommunicationPreferenceDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("purpose", "value", "lastUpdated")
    /**
     * One String adapter serves both purpose and value, since both are plain strings; its field
     * label only affects lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "purpose")
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "lastUpdated")

    override fun fromJson(reader: JsonReader): CommunicationPreferenceDto {
        reader.beginObject()
        var purpose: String? = null
        var value_: String? = null
        var lastUpdated: Date? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    purpose = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("purpose", "purpose", reader)
                }
                1 -> {
                    // Errors for this key carry the JSON name value, with value__ as the property
                    // label.
                    value_ = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("value__", "value", reader)
                }
                2 -> {
                    lastUpdated = dateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lastUpdated", "lastUpdated", reader)
                }
            }
        }
        // Any local still null here was never seen. Checks run in the order purpose, value,
        // lastUpdated, so {"purpose":"p","value":"v"} fails on lastUpdated, and an empty object
        // fails on purpose first.
        reader.endObject()
        return CommunicationPreferenceDto(
                purpose = purpose
                        ?: throw Util.missingProperty("purpose", "purpose", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader),
                lastUpdated = lastUpdated
                        ?: throw Util.missingProperty("lastUpdated", "lastUpdated", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CommunicationPreferenceDto?) {
        // A null DTO is rejected; wrap the adapter with nullSafe to emit JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purpose")
        stringAdapter.toJson(writer, value_.purpose)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("lastUpdated")
        dateAdapter.toJson(writer, value_.lastUpdated)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CommunicationPreferenceDto)"
    }
}
