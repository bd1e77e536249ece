/*
 * Converts NextPlanDto to and from a JSON object through Moshi. The constructor fetches one
 * adapter per Kotlin type. fromJson uses these adapters to fill nullable locals, choosing each
 * local by the index that selectName returns, then checks every property after endObject, so the
 * DTO is built only when all five were seen. toJson writes the same five names in a fixed order,
 * whatever order the input had.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class NextPlanDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NextPlanDto>() {
    /**
     * Branch numbers 0 to 4 in fromJson refer to these positions, so this list and the when must
     * change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("startDate", "callAllowance", "textAllowance", "dataAllowance", "price")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "startDate")

    /**
     * Used for both callAllowance and textAllowance. Moshi's int reading rejects non-integral
     * numbers, so 100.5 fails instead of being truncated to 100.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "callAllowance")

    /**
     * dataAllowance is the only fractional field here, and a JSON integer such as 5 reads as 5.0.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "dataAllowance")
    /**
     * price is read as a whole Long and rejects fractional values in the same way as the int
     * fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "price")

    override fun fromJson(reader: JsonReader): NextPlanDto {
        var startDate: Date? = null
        var callAllowance: Int? = null
        var textAllowance: Int? = null
        var dataAllowance: Double? = null
        var price: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> startDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
                    "startDate", reader)

                1 -> callAllowance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callAllowance",
                    "callAllowance", reader)

                2 -> textAllowance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textAllowance",
                    "textAllowance", reader)

                3 -> dataAllowance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataAllowance",
                    "dataAllowance", reader)

                4 -> price = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required-field checks follow endObject, so an object that lacks price still consumes its
        // closing brace before it fails with missingProperty.
        reader.endObject()
        return NextPlanDto(
            startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            callAllowance = callAllowance ?: throw Util.missingProperty("callAllowance", "callAllowance", reader),
            textAllowance = textAllowance ?: throw Util.missingProperty("textAllowance", "textAllowance", reader),
            dataAllowance = dataAllowance ?: throw Util.missingProperty("dataAllowance", "dataAllowance", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NextPlanDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startDate")
        dateAdapter.toJson(writer, value_.startDate)
        writer.name("callAllowance")
        intAdapter.toJson(writer, value_.callAllowance)
        writer.name("textAllowance")
        intAdapter.toJson(writer, value_.textAllowance)
        writer.name("dataAllowance")
        doubleAdapter.toJson(writer, value_.dataAllowance)
        writer.name("price")
        longAdapter.toJson(writer, value_.price)
        writer.endObject()
    }

    /**
     * 33 is the exact result length: 21 prefix characters, 11 for NextPlanDto and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("NextPlanDto").append(')') }
}
