/*
 * Maps BalanceStatusDto to and from JSON with required balanceType and balanceAmount and an
 * optional payByDate. The constructor resolves one delegate per value type. Dates are read and
 * written in whatever format the Date adapter supplied by the Moshi instance uses. fromJson scans
 * keys in any order and checks the required ones after the object closes, and toJson writes the
 * three keys in a fixed order.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonReader.Options as Dispatcher
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

internal class BalanceStatusDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceStatusDto>() {
    private val options: Dispatcher = Dispatcher.of("balanceType", "balanceAmount", "payByDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "balanceType",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "balanceAmount",
    )

    /**
     * Typed Date? because payByDate is optional; fromJson leaves it null when the key is absent or
     * its value is null.
     */
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java, emptySet(), "payByDate",
    )

    override fun fromJson(reader: JsonReader): BalanceStatusDto {
        var balanceType: String? = null
        var balanceAmount: Long? = null
        var payByDate: Date? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    balanceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "balanceType", "balanceType", reader,
                    )

                1 ->
                    balanceAmount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "balanceAmount", "balanceAmount", reader,
                    )

                // Unlike the two other keys there is no unexpectedNull here, so a JSON null is
                // stored as is.
                2 -> payByDate = dateAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the value of the unmatched key so parsing continues at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // balanceType is checked first, so an object that lacks both required keys reports
        // balanceType.
        return BalanceStatusDto(
            balanceType = balanceType ?: throw Util.missingProperty(
                "balanceType", "balanceType", reader,
            ),
            balanceAmount = balanceAmount ?: throw Util.missingProperty(
                "balanceAmount", "balanceAmount", reader,
            ),
            payByDate = payByDate,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BalanceStatusDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("balanceType")
        stringAdapter.toJson(writer, value_.balanceType)
        writer.name("balanceAmount")
        longAdapter.toJson(writer, value_.balanceAmount)
        writer.name("payByDate")
        // A null payByDate is handed to the delegate, which together with the writer's settings
        // decides what is emitted.
        dateAdapter.toJson(writer, value_.payByDate)
        writer.endObject()
    }

    /**
     * 38 = 21 + 16 for "BalanceStatusDto" + 1.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("BalanceStatusDto").append(')')
        }
}
