/*
 * Maps AvailablePlanDto to and from a JSON object whose five keys are all required and non-null.
 * The constructor resolves delegates for Double, Int, Long and String once, and the single Int
 * delegate serves both callAllowance and textAllowance. fromJson collects values in nullable
 * locals as keys arrive, then builds the DTO after endObject. toJson writes the same five keys
 * back in a fixed order.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonReader.Options as Dispatcher
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AvailablePlanDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AvailablePlanDto>() {
    /**
     * Order must match the when branches in fromJson: dataAllowance is 0 and planId is 4.
     */
    private val options: Dispatcher = Dispatcher.of(
        "dataAllowance", "callAllowance", "textAllowance", "price", "planId",
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType, emptySet(), "dataAllowance",
    )

    /**
     * Shared by callAllowance and textAllowance, although only "callAllowance" is passed to the
     * lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "callAllowance",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "price",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "planId",
    )

    /**
     * A null value fails at once through unexpectedNull. Unknown keys are skipped, and a repeated
     * key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): AvailablePlanDto {
        var dataAllowance: Double? = null
        var callAllowance: Int? = null
        var textAllowance: Int? = null
        var price: Long? = null
        var planId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dataAllowance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dataAllowance", "dataAllowance", reader,
                )

                1 -> callAllowance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "callAllowance", "callAllowance", reader,
                )

                2 -> textAllowance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "textAllowance", "textAllowance", reader,
                )

                3 -> price = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)

                4 -> planId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "planId", "planId", reader,
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the value of the skipped key, however deeply nested, so the next
                    // hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so {"price":5,"planId":"x"} reports dataAllowance as
        // the missing property, not the other two.
        return AvailablePlanDto(
            dataAllowance = dataAllowance ?: throw Util.missingProperty(
                "dataAllowance", "dataAllowance", reader,
            ),
            callAllowance = callAllowance ?: throw Util.missingProperty(
                "callAllowance", "callAllowance", reader,
            ),
            textAllowance = textAllowance ?: throw Util.missingProperty(
                "textAllowance", "textAllowance", reader,
            ),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            planId = planId ?: throw Util.missingProperty("planId", "planId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvailablePlanDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every field in declaration order, so unknown keys read earlier are not
        // reproduced.
        writer.beginObject()
        writer.name("dataAllowance")
        doubleAdapter.toJson(writer, value_.dataAllowance)
        writer.name("callAllowance")
        intAdapter.toJson(writer, value_.callAllowance)
        writer.name("textAllowance")
        intAdapter.toJson(writer, value_.textAllowance)
        writer.name("price")
        longAdapter.toJson(writer, value_.price)
        writer.name("planId")
        stringAdapter.toJson(writer, value_.planId)
        writer.endObject()
    }

    /**
     * 38 = 21 for "GeneratedJsonAdapter(" + 16 for "AvailablePlanDto" + 1 for ")".
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("AvailablePlanDto").append(')')
        }
}
