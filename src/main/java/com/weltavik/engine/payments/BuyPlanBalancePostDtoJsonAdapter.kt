/*
 * Converts BuyPlanBalancePostDto to and from a JSON object with one "planId" key. fromJson walks
 * every key, keeps planId and discards the rest, and builds the DTO only after the object closes.
 * toJson writes the single key back.
 */
package com.weltavik.engine.payments

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BuyPlanBalancePostDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BuyPlanBalancePostDto>() {
    val options: Options =
        Options.of("planId")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "planId")

    override fun fromJson(reader: JsonReader): BuyPlanBalancePostDto {
        var planId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for unknown keys, so {"planId":"p1","x":5} skips x and yields
            // "p1". A repeated planId overwrites the earlier value.
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    planId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planId", "planId", reader)
                }
            }
        }
        reader.endObject()

        // An absent key is caught here: {} throws missingProperty, whereas {"planId":null} already
        // threw unexpectedNull inside the loop.
        return BuyPlanBalancePostDto(
            planId = planId ?: throw Util.missingProperty("planId", "planId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BuyPlanBalancePostDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("planId")
        stringAdapter.toJson(writer, value.planId)

        writer.endObject()
    }

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(BuyPlanBalancePostDto)") }
}
