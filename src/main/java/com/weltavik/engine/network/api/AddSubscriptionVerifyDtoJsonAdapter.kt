/*
 * Maps AddSubscriptionVerifyDto to and from a JSON object with three required keys. Each known key
 * is matched by its index in options. number and lastName go to a shared String adapter, and dob
 * goes to a Date adapter; Moshi supplies both in the constructor. Unknown keys are skipped. A JSON
 * null throws at once, and a missing key throws after endObject. toJson emits number, lastName and
 * dob in that order.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonReader.Options as Dispatcher
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Date

class AddSubscriptionVerifyDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddSubscriptionVerifyDto>() {
    /**
     * The indices are 0 number, 1 lastName and 2 dob, and they must match the case numbers in
     * fromJson.
     */
    private val options: Dispatcher = Dispatcher.of("number", "lastName", "dob")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.javaObjectType,
            emptySet(),
            "number",
        )

    /**
     * The text form of dob depends on the Date adapter registered with Moshi; this class adds no
     * formatting of its own.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(
            Date::class.java,
            emptySet(),
            "dob",
        )

    override fun fromJson(reader: JsonReader): AddSubscriptionVerifyDto {
        var number: String? = null
        var lastName: String? = null
        var dob: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> reader.skipName().also { reader.skipValue() }
                0 -> number = stringAdapter.fromJson(reader) ?: throw unexpectedNull("number", "number", reader)
                1 -> lastName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lastName", "lastName", reader)
                2 -> dob = dateAdapter.fromJson(reader) ?: throw unexpectedNull("dob", "dob", reader)
                else -> {}
            }
        }
        reader.endObject()
        // For an input such as {"number":"1","lastName":"A"}, reading finishes normally and the
        // failure comes here, on dob.
        return AddSubscriptionVerifyDto(
            number = number ?: throw missingProperty("number", "number", reader),
            lastName = lastName ?: throw missingProperty("lastName", "lastName", reader),
            dob = dob ?: throw missingProperty("dob", "dob", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AddSubscriptionVerifyDto?,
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
        dateAdapter.toJson(writer, value.dob)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddSubscriptionVerifyDto)"
}
