/*
 * Maps AvailablePlansDto to and from JSON: cpiDisclaimer and plans are required, while
 * fixedPriceDates and payMData may be absent or null. The list delegates are requested with
 * parameterized types, so each list element goes through its own element adapter. fromJson gathers
 * values as keys arrive and checks only the two required ones after the object closes. toJson
 * writes all four keys in a fixed order.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonReader.Options as Dispatcher
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDate

internal class AvailablePlansDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AvailablePlansDto>() {
    private val options: Dispatcher =
        Dispatcher.of("cpiDisclaimer", "fixedPriceDates", "payMData", "plans")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "cpiDisclaimer",
    )

    /**
     * A class literal cannot carry the element type, so Types.newParameterizedType builds
     * List<LocalDate>; the lookup happens here, so a failure to resolve it surfaces when this
     * adapter is constructed.
     */
    private val listOfLocalDateAdapter: JsonAdapter<List<LocalDate>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, LocalDate::class.java),
        emptySet(),
        "fixedPriceDates",
    )

    private val payMDataDtoAdapter: JsonAdapter<PayMDataDto> = moshi.adapter(
        PayMDataDto::class.java, emptySet(), "payMData",
    )

    private val listOfPlanAdapter: JsonAdapter<List<AvailablePlanDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AvailablePlanDto::class.java),
            emptySet(),
            "plans",
        )

    override fun fromJson(reader: JsonReader): AvailablePlansDto {
        var cpiDisclaimer: Boolean? = null
        var fixedPriceDates: List<LocalDate>? = null
        var payMData: PayMDataDto? = null
        var plans: List<AvailablePlanDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cpiDisclaimer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cpiDisclaimer", "cpiDisclaimer", reader,
                )

                // No null check: an absent key and an explicit null both leave fixedPriceDates
                // null.
                1 -> fixedPriceDates = listOfLocalDateAdapter.fromJson(reader)

                // As with fixedPriceDates, a null or absent payMData simply stays null.
                2 -> payMData = payMDataDtoAdapter.fromJson(reader)

                // An empty list is accepted; only a null value or an absent key fails.
                3 -> plans = listOfPlanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "plans", "plans", reader,
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only cpiDisclaimer and plans are checked; the optional values pass through as read.
        return AvailablePlansDto(
            cpiDisclaimer = cpiDisclaimer ?: throw Util.missingProperty(
                "cpiDisclaimer", "cpiDisclaimer", reader,
            ),
            fixedPriceDates = fixedPriceDates,
            payMData = payMData,
            plans = plans ?: throw Util.missingProperty("plans", "plans", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvailablePlansDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cpiDisclaimer")
        booleanAdapter.toJson(writer, value_.cpiDisclaimer)
        writer.name("fixedPriceDates")
        // A null list still goes to the delegate, so whether the key is written as null or dropped
        // depends on that delegate and on the writer's serializeNulls setting.
        listOfLocalDateAdapter.toJson(writer, value_.fixedPriceDates)
        writer.name("payMData")
        payMDataDtoAdapter.toJson(writer, value_.payMData)
        writer.name("plans")
        listOfPlanAdapter.toJson(writer, value_.plans)
        writer.endObject()
    }

    /**
     * 39 = 21 + 17 letters of "AvailablePlansDto" + 1.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("AvailablePlansDto").append(')')
        }
}
