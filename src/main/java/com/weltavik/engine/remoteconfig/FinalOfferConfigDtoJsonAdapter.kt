/*
 * Turns a JSON object into a FinalOfferConfigDto and back with Moshi's streaming reader and
 * writer. fromJson goes through the object key by key and matches each name against the options
 * table. It collects values in local nullables and builds the DTO only after endObject, so an
 * absent required key is reported once the whole object has been read. highlightLabel is the one
 * field allowed to stay null.
 */
package com.weltavik.engine.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options as t_2

/**
 * JsonAdapter for FinalOfferConfigDto.
 */
class FinalOfferConfigDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FinalOfferConfigDto>() {

    /**
     * The position of each name here is the branch number used in fromJson, so reordering or
     * inserting names must be mirrored in the when branches.
     */
    private val options: t_2 = t_2.of(
        "highlightLabel",
        "buttonStyle",
        "buttonTitle",
        "title",
        "description"
    )

    private val highlightLabelAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "highlightLabel"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "buttonStyle"
    )

    override fun fromJson(reader: JsonReader): FinalOfferConfigDto {
        reader.beginObject()
        var highlightLabel: String? = null
        var buttonStyle: String? = null
        var buttonTitle: String? = null
        var title: String? = null
        var description: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> highlightLabel = highlightLabelAdapter.fromJson(reader)
                // A JSON null for a required field stops parsing at once with unexpectedNull; an
                // absent key is only caught when the DTO is built below.
                1 -> buttonStyle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("buttonStyle", "buttonStyle", reader)
                2 -> buttonTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("buttonTitle", "buttonTitle", reader)
                3 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                4 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    // selectName returns -1 for names not in options, and both the name and its
                    // value are skipped, so extra keys in the object are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return FinalOfferConfigDto(
            highlightLabel = highlightLabel,
            buttonStyle = buttonStyle ?: throw Util.missingProperty("buttonStyle", "buttonStyle", reader),
            buttonTitle = buttonTitle ?: throw Util.missingProperty("buttonTitle", "buttonTitle", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FinalOfferConfigDto?) {
        if (value == null) {
            // Writing a null DTO is refused, so callers that need to write nulls must wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("highlightLabel")
        highlightLabelAdapter.toJson(writer, value.highlightLabel)
        writer.name("buttonStyle")
        stringAdapter.toJson(writer, value.buttonStyle)
        writer.name("buttonTitle")
        stringAdapter.toJson(writer, value.buttonTitle)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    /**
     * The capacity 41 is the exact length of the fixed text: 21 for "GeneratedJsonAdapter(", 19
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(FinalOfferConfigDto)")
    }
}
