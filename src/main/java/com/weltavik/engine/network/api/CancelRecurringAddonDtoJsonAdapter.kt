/*
 * Reads and writes CancelRecurringAddonDto as a JSON object with one required key, expiryDate. The
 * text form of that date is left entirely to the Date adapter supplied by the Moshi instance.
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
class CancelRecurringAddonDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CancelRecurringAddonDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("expiryDate")
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "expiryDate")

    override fun fromJson(reader: JsonReader): CancelRecurringAddonDto {
        reader.beginObject()
        var expiryDate: Date? = null

        while (reader.hasNext()) {
            // Keys other than expiryDate are discarded with their values, so extra fields sent
            // alongside it do not cause an error.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For {"expiryDate": null} this throws; for a repeated expiryDate key the last
                    // value wins.
                    expiryDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryDate", "expiryDate", reader)
                }
            }
        }
        reader.endObject()
        return CancelRecurringAddonDto(
            expiryDate = expiryDate ?: throw Util.missingProperty("expiryDate", "expiryDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CancelRecurringAddonDto?) {
        // Refusing null keeps toJson non-null; callers who want null output must wrap the adapter
        // with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expiryDate")
        dateAdapter.toJson(writer, value_.expiryDate)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CancelRecurringAddonDto)"
    }

}
