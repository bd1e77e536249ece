/*
 * Converts AddressDto to and from a JSON object of six string keys. fromJson matches each name
 * against options by index and reads its value, skipping unknown keys. Five keys are required: a
 * JSON null for one of them throws unexpectedNull at once, and an absent one throws
 * missingProperty after the object ends. Only county is optional, so a null or absent county
 * becomes null. toJson writes all six keys each time, county included.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonReader.Options as Dispatcher
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AddressDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddressDto>() {
    /**
     * county is at index 3, and its case is the only one without a null check.
     */
    private val options: Dispatcher = Dispatcher.of("houseNumber", "street", "town", "county", "postCode", "country")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.javaObjectType,
            emptySet(),
            "houseNumber",
        )

    /**
     * This has the same type as stringAdapter; it is kept separate as the delegate whose null
     * result is accepted for county.
     */
    private val countyAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.javaObjectType,
            emptySet(),
            "county",
        )

    override fun fromJson(reader: JsonReader): AddressDto {
        var houseNumber: String? = null
        var street: String? = null
        var town: String? = null
        var county: String? = null
        var postCode: String? = null
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> reader.skipName().also { reader.skipValue() }
                0 -> houseNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("houseNumber", "houseNumber", reader)
                1 -> street = stringAdapter.fromJson(reader) ?: throw unexpectedNull("street", "street", reader)
                2 -> town = stringAdapter.fromJson(reader) ?: throw unexpectedNull("town", "town", reader)
                // Nothing is checked here, so {"county": null} and an object with no county key
                // both produce county = null.
                3 -> county = countyAdapter.fromJson(reader)
                4 -> postCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("postCode", "postCode", reader)
                5 -> country = stringAdapter.fromJson(reader) ?: throw unexpectedNull("country", "country", reader)
                else -> {}
            }
        }
        reader.endObject()
        // Named arguments make the order here independent of the constructor's parameter order.
        // The five required fields are checked in the order listed, and county is passed through
        // as read.
        return AddressDto(
            houseNumber = houseNumber ?: throw missingProperty("houseNumber", "houseNumber", reader),
            street = street ?: throw missingProperty("street", "street", reader),
            town = town ?: throw missingProperty("town", "town", reader),
            postCode = postCode ?: throw missingProperty("postCode", "postCode", reader),
            country = country ?: throw missingProperty("country", "country", reader),
            county = county,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AddressDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("houseNumber")
        stringAdapter.toJson(writer, value.houseNumber)
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("town")
        stringAdapter.toJson(writer, value.town)
        // The county key is written even when the value is null. Whether that pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("county")
        countyAdapter.toJson(writer, value.county)
        writer.name("postCode")
        stringAdapter.toJson(writer, value.postCode)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddressDto)"
}
