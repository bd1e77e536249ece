/*
 * Maps RoamingAddonDestinationDto to and from a JSON object that holds a name string and an addOns
 * array. The list adapter is built for List<AvailableAddonDto>, so each array element goes through
 * whatever adapter the supplied Moshi has for AvailableAddonDto. fromJson accepts the two keys in
 * any order, skips other keys and requires both before it builds the DTO. toJson writes name and
 * then addOns.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonReader.Options as NameOptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class RoamingAddonDestinationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoamingAddonDestinationDto>() {
    private val options: NameOptions = NameOptions.of(
        "name",
        "addOns"
    )

    private val nameAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Types.newParameterizedType keeps the element type that a bare List::class.java would lose;
     * without it Moshi could not choose the AvailableAddonDto adapter for the elements.
     */
    private val addOnsAdapter = moshi.adapter<List<AvailableAddonDto>>(
        Types.newParameterizedType(List::class.java, AvailableAddonDto::class.java),
        emptySet(),
        "addOns"
    )

    override fun fromJson(reader: JsonReader): RoamingAddonDestinationDto {
        var name: String? = null
        var addOns: List<AvailableAddonDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An addOns value of [] is accepted as an empty list; only JSON null or a missing key
            // fails. A repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                1 -> addOns = addOnsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("addOns", "addOns", reader)

                -1 -> {
                    // Unknown keys give -1, and their name and value are consumed so that the next
                    // key can be read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RoamingAddonDestinationDto(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            addOns = addOns ?: throw Util.missingProperty("addOns", "addOns", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RoamingAddonDestinationDto?
    ) {
        // A null DTO is refused instead of being written as JSON null; wrap this adapter with
        // nullSafe() to allow nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("name")
            nameAdapter.toJson(writer, value.name)
            writer.name("addOns")
            addOnsAdapter.toJson(writer, value.addOns)
            writer.endObject()
        }
    }

    /**
     * 48 is the exact length of the text: 21 for the prefix with its opening parenthesis, 26 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(RoamingAddonDestinationDto)")
    }
}
