/*
 * Maps BillCapDto to and from a JSON object with two required Long keys, maximumCap and
 * currentCap. One Long delegate, resolved in the constructor, serves both keys in fromJson and
 * toJson. fromJson accepts the keys in any order, skips unknown ones, and fails on a null value or
 * a missing key. toJson writes maximumCap, then currentCap.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonReader.Options as Dispatcher
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BillCapDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BillCapDto>() {
    private val options: Dispatcher = Dispatcher.of("maximumCap", "currentCap")

    /**
     * Shared by both caps, although only "maximumCap" is passed to the lookup.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "maximumCap",
    )

    override fun fromJson(reader: JsonReader): BillCapDto {
        var maximumCap: Long? = null
        var currentCap: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    maximumCap = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "maximumCap", "maximumCap", reader,
                    )

                1 ->
                    currentCap = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currentCap", "currentCap", reader,
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"currentCap":10} gets through the loop but fails here for maximumCap, because the
        // checks run in argument order.
        return BillCapDto(
            maximumCap = maximumCap ?: throw Util.missingProperty(
                "maximumCap", "maximumCap", reader,
            ),
            currentCap = currentCap ?: throw Util.missingProperty(
                "currentCap", "currentCap", reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BillCapDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maximumCap")
        longAdapter.toJson(writer, value_.maximumCap)
        writer.name("currentCap")
        longAdapter.toJson(writer, value_.currentCap)
        writer.endObject()
    }

    /**
     * 32 = 21 + 10 for "BillCapDto" + 1.
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("BillCapDto").append(')')
        }
}
