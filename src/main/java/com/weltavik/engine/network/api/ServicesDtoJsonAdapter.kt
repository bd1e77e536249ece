/*
 * Serialises ServicesDto as a JSON object of five string fields: premium, adultContent, voiceMail,
 * roaming and international. All five go through one String adapter obtained from Moshi at
 * construction. fromJson stores each known key's value in its own nullable local and ignores
 * unknown keys. It throws if any of the five is null or absent. toJson always writes all five keys
 * in the same order.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonReader.Options as NameOptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ServicesDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServicesDto>() {
    /**
     * selectName maps a key to its index here, so the branches 0 to 4 in fromJson follow this
     * exact order.
     */
    private val options: NameOptions = NameOptions.of(
        "premium",
        "adultContent",
        "voiceMail",
        "roaming",
        "international"
    )

    /**
     * One adapter handles all five fields because they share the String type; the field name given
     * is premium's, yet reads and writes of the other four also use this adapter.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "premium"
    )

    override fun fromJson(reader: JsonReader): ServicesDto {
        var premium: String? = null
        var adultContent: String? = null
        var voiceMail: String? = null
        var roaming: String? = null
        var international: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value; a JSON null for any of the five
            // throws through unexpectedNull instead of being treated as missing.
            when (reader.selectName(options)) {
                0 -> premium = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("premium", "premium", reader)

                1 -> adultContent = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("adultContent", "adultContent", reader)

                2 -> voiceMail = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("voiceMail", "voiceMail", reader)

                3 -> roaming = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("roaming", "roaming", reader)

                4 -> international = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("international", "international", reader)

                -1 -> {
                    // Keys outside the five give -1 and are skipped, name and value, so extra
                    // fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The fields are checked in argument order, so when several keys are missing the error
        // names the first absent one among premium, adultContent, voiceMail, roaming and
        // international.
        return ServicesDto(
            premium = premium
                ?: throw Util.missingProperty("premium", "premium", reader),

            adultContent = adultContent
                ?: throw Util.missingProperty("adultContent", "adultContent", reader),

            voiceMail = voiceMail
                ?: throw Util.missingProperty("voiceMail", "voiceMail", reader),

            roaming = roaming
                ?: throw Util.missingProperty("roaming", "roaming", reader),

            international = international
                ?: throw Util.missingProperty("international", "international", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ServicesDto?
    ) {
        // A null DTO is refused instead of being written as JSON null; wrap this adapter with
        // nullSafe() to allow nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("premium")
            stringAdapter.toJson(writer, value.premium)
            writer.name("adultContent")
            stringAdapter.toJson(writer, value.adultContent)
            writer.name("voiceMail")
            stringAdapter.toJson(writer, value.voiceMail)
            writer.name("roaming")
            stringAdapter.toJson(writer, value.roaming)
            writer.name("international")
            stringAdapter.toJson(writer, value.international)
            writer.endObject()
        }
    }

    /**
     * 33 is the exact length of the text: 21 for the prefix with its opening parenthesis, 11 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(ServicesDto)")
    }
}
