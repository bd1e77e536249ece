/*
 * Converts StatusMessageDto to and from JSON with Moshi's streaming reader and writer. fromJson
 * reads keys in any order and skips unknown ones. It constructs the DTO only after the object
 * ends, so title, description and enabled must all be present and non-null, while url may be
 * absent or null. toJson writes the four keys in the same order as the options table.
 */
package com.weltavik.engine.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options as t_2

/**
 * JsonAdapter for StatusMessageDto.
 */
class StatusMessageDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatusMessageDto>() {

    private val options: t_2 = t_2.of(
        "title",
        "description",
        "enabled",
        "url"
    )

    /**
     * This non-null String adapter is reused for both title and description.
     */
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * This is the primitive boolean adapter, so enabled must be a JSON true or false; a string
     * such as "true" is rejected by the reader.
     */
    private val enabledAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "enabled"
    )

    private val urlAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url"
    )

    override fun fromJson(reader: JsonReader): StatusMessageDto {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var enabled: Boolean? = null
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> description = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> enabled = enabledAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                // url is the only field without a null check, so a JSON null and a missing key
                // both give a null url.
                3 -> url = urlAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Named arguments let the constructor order, with url before enabled, differ from the
        // parse order without mixing up the values.
        return StatusMessageDto(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            url = url,
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StatusMessageDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("description")
        titleAdapter.toJson(writer, value.description)
        writer.name("enabled")
        enabledAdapter.toJson(writer, value.enabled)
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * 38 is the exact length of the fixed text built below.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(StatusMessageDto)")
    }
}
