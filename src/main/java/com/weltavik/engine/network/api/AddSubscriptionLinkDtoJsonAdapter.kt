/*
 * Reads and writes AddSubscriptionLinkDto as a JSON object with four required keys. fromJson walks
 * the object once and sends each known key, by its index in options, to either the shared String
 * adapter or the Date adapter; Moshi resolves both when this adapter is built. A JSON null for any
 * key throws at once, and a key still absent at the end throws missingProperty. toJson writes the
 * four keys in one fixed order.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonReader.Options as Dispatcher
import java.util.Date

class AddSubscriptionLinkDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddSubscriptionLinkDto>() {
    /**
     * The case numbers in fromJson follow this order: 0 number, 1 lastName, 2 dob, 3
     * oneTimePasscode.
     */
    private val options: Dispatcher = Dispatcher.of("number", "lastName", "dob", "oneTimePasscode")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.javaObjectType,
            emptySet(),
            "number",
        )

    /**
     * The text form of dob comes entirely from the Date adapter registered with this Moshi
     * instance; this class adds no formatting of its own.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(
            Date::class.java,
            emptySet(),
            "dob",
        )

    override fun fromJson(reader: JsonReader): AddSubscriptionLinkDto {
        var number: String? = null
        var lastName: String? = null
        var dob: Date? = null
        var oneTimePasscode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> reader.skipName().also { reader.skipValue() }
                0 -> number = stringAdapter.fromJson(reader) ?: throw unexpectedNull("number", "number", reader)
                1 -> lastName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lastName", "lastName", reader)
                2 -> dob = dateAdapter.fromJson(reader) ?: throw unexpectedNull("dob", "dob", reader)
                3 -> oneTimePasscode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("oneTimePasscode", "oneTimePasscode", reader)
                else -> {}
            }
        }
        reader.endObject()
        // The missing checks run only after the closing brace has been read. Here number is
        // checked first, then lastName, dob and oneTimePasscode.
        return AddSubscriptionLinkDto(
            number = number ?: throw missingProperty("number", "number", reader),
            lastName = lastName ?: throw missingProperty("lastName", "lastName", reader),
            dob = dob ?: throw missingProperty("dob", "dob", reader),
            oneTimePasscode = oneTimePasscode ?: throw missingProperty("oneTimePasscode", "oneTimePasscode", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AddSubscriptionLinkDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("dob")
        // dob goes through the same Date adapter on output, so writing and reading stay symmetric
        // only as long as that adapter is.
        dateAdapter.toJson(writer, value.dob)
        writer.name("oneTimePasscode")
        stringAdapter.toJson(writer, value.oneTimePasscode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddSubscriptionLinkDto)"
}
