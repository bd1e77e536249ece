/*
 * Moshi adapter for `ActiveAddonsDto`. A single `List<ActiveAddonDto>` adapter, built once from
 * the parameterized type, parses and writes all three arrays. Each element is handled by the
 * `ActiveAddonDto` adapter. Keys outside `options` are skipped. A null or absent list throws, so
 * an empty group must arrive as `[]`.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

@Suppress("unused")
class ActiveAddonsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveAddonsDto>() {
    private val options = JsonReader.Options.of("roaming", "domestic", "nordaFen")
    /**
     * The `"roaming"` label only tags the adapter. It is reused for `domestic` and `nordaFen` as
     * well.
     */
    private val listAdapter = moshi.adapter<List<ActiveAddonDto>>(
        Types.newParameterizedType(List::class.java, ActiveAddonDto::class.java),
        emptySet(),
        "roaming",
    )

    override fun fromJson(reader: JsonReader): ActiveAddonsDto {
        reader.beginObject()
        var roaming: List<ActiveAddonDto>? = null
        var domestic: List<ActiveAddonDto>? = null
        var nordaFen: List<ActiveAddonDto>? = null
        while (reader.hasNext()) {
            // Index 0 to 2 follow the order in `options`, and -1 marks an unknown key that is
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws at once. An empty array is accepted and gives an
                // empty list.
                0 -> roaming = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("roaming", "roaming", reader)

                1 -> domestic = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("domestic", "domestic", reader)

                2 -> nordaFen = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nordaFen", "nordaFen", reader)
            }
        }
        reader.endObject()
        // After the object closes, any group whose key never appeared throws `missingProperty`.
        return ActiveAddonsDto(
            roaming = roaming ?: throw Util.missingProperty("roaming", "roaming", reader),
            domestic = domestic
                ?: throw Util.missingProperty("domestic", "domestic", reader),
            nordaFen = nordaFen
                ?: throw Util.missingProperty("nordaFen", "nordaFen", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ActiveAddonsDto?) {
        // Writes always emit all three keys, in the same order as `options`.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("roaming")
        listAdapter.toJson(writer, value.roaming)
        writer.name("domestic")
        listAdapter.toJson(writer, value.domestic)
        writer.name("nordaFen")
        listAdapter.toJson(writer, value.nordaFen)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActiveAddonsDto)"
}
