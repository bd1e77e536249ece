/*
 * Reads and writes HomeCardConfiguration JSON objects through Moshi's streaming API. fromJson
 * gathers each recognised key into a local variable and builds the card after the object closes.
 * It throws if type, order or showNewIcon is null or absent, while title, description and button
 * stay null when they are absent or null. toJson writes all six keys in the order of the options
 * table.
 */
package com.weltavik.engine.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options as t_2

/**
 * JsonAdapter for HomeCardConfiguration.
 */
class HomeCardConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeCardConfiguration>() {

    private val options: t_2 = t_2.of(
        "type",
        "order",
        "showNewIcon",
        "title",
        "description",
        "button"
    )

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    /**
     * This is the primitive int adapter, so order must be a JSON number that fits an Int; a value
     * such as 1.5 is rejected by the reader.
     */
    private val orderAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "order"
    )

    private val showNewIconAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "showNewIcon"
    )

    /**
     * This single nullable String adapter serves title, description and button alike.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    override fun fromJson(reader: JsonReader): HomeCardConfiguration {
        reader.beginObject()
        var type: String? = null
        var order: Int? = null
        var showNewIcon: Boolean? = null
        var title: String? = null
        var description: String? = null
        var button: String? = null

        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one, because each branch
            // only reassigns its variable.
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> order = orderAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("order", "order", reader)
                2 -> showNewIcon = showNewIconAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("showNewIcon", "showNewIcon", reader)
                // Optional fields take whatever the adapter returns, so a JSON null leaves them
                // null without an error.
                3 -> title = stringAdapter.fromJson(reader)
                4 -> description = stringAdapter.fromJson(reader)
                5 -> button = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"type":"promo","order":2} fails here with missingProperty for showNewIcon,
        // even though both keys that are present parsed.
        return HomeCardConfiguration(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            order = order ?: throw Util.missingProperty("order", "order", reader),
            showNewIcon = showNewIcon ?: throw Util.missingProperty("showNewIcon", "showNewIcon", reader),
            title = title,
            description = description,
            button = button
        )
    }

    override fun toJson(writer: JsonWriter, value: HomeCardConfiguration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("order")
        orderAdapter.toJson(writer, value.order)
        writer.name("showNewIcon")
        showNewIconAdapter.toJson(writer, value.showNewIcon)
        writer.name("title")
        // Null optional texts are passed to the writer as nulls; whether they appear in the output
        // depends on the writer's serializeNulls setting.
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("button")
        stringAdapter.toJson(writer, value.button)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(HomeCardConfiguration)")
    }
}
