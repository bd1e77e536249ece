/*
 * Converts between JSON objects and LoyaltyAddonDto values with Moshi. fromJson reads the keys in
 * any order, matches each against options by index and collects values into local variables, then
 * builds the DTO only after the closing brace, so serviceCode and description must both be present
 * and non-null. toJson writes the three names back in a fixed order. Both directions pass values
 * through per-type adapters taken once from the Moshi instance at construction, so string and date
 * formats follow that Moshi configuration.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class LoyaltyAddonDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoyaltyAddonDto>() {
    /**
     * The position of each name here is the branch number in fromJson's when, so reordering or
     * inserting names means renumbering those branches as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceCode", "description", "expiryDate")

    /**
     * One string adapter serves both serviceCode and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serviceCode")

    private val localDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java, emptySet(),
        "expiryDate")

    override fun fromJson(reader: JsonReader): LoyaltyAddonDto {
        var serviceCode: String? = null
        var description: String? = null
        var expiryDate: LocalDate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> serviceCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceCode",
                    "serviceCode", reader)

                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "description", reader)

                // expiryDate is optional: a missing key or a null result leaves it null.
                2 -> expiryDate = localDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoyaltyAddonDto(
            serviceCode = serviceCode ?: throw Util.missingProperty("serviceCode", "serviceCode", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            expiryDate = expiryDate
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoyaltyAddonDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceCode")
        stringAdapter.toJson(writer, value_.serviceCode)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("expiryDate")
        localDateAdapter.toJson(writer, value_.expiryDate)
        writer.endObject()
    }

    /**
     * 37 is the exact length of the result: 21 characters of prefix, 15 for LoyaltyAddonDto and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("LoyaltyAddonDto").append(')') }
}
