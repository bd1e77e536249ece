/*
 * Maps BalanceStatusWrapperDto to and from a JSON object whose only known key, balanceStatus,
 * holds a nested object read and written by the BalanceStatusDto delegate. Unlike the other
 * adapters here, fromJson has no required keys. An empty object, a null value or an object with
 * only unknown keys all give a wrapper whose balanceStatus is null.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonReader.Options as Dispatcher
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class BalanceStatusWrapperDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceStatusWrapperDto>() {
    private val options: Dispatcher = Dispatcher.of("balanceStatus")

    private val balanceStatusDtoAdapter: JsonAdapter<BalanceStatusDto> =
        moshi.adapter(
            BalanceStatusDto::class.java,
            emptySet(),
            "balanceStatus",
        )

    override fun fromJson(reader: JsonReader): BalanceStatusWrapperDto {
        var balanceStatus: BalanceStatusDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors inside the nested object, such as a missing required key, still come up
                // from the delegate.
                0 -> balanceStatus = balanceStatusDtoAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BalanceStatusWrapperDto(
            balanceStatus = balanceStatus,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BalanceStatusWrapperDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("balanceStatus")
        balanceStatusDtoAdapter.toJson(writer, value_.balanceStatus)
        writer.endObject()
    }

    /**
     * 45 = 21 + 23 for "BalanceStatusWrapperDto" + 1.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("BalanceStatusWrapperDto").append(')')
        }
}
