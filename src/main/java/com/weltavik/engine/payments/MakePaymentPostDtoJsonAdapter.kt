/*
 * Converts MakePaymentPostDto to and from a JSON object with returnURL and amount keys. fromJson
 * reads the keys in any order into nullable locals and skips unknown keys. It builds the DTO only
 * when both keys were present and non-null. toJson writes returnURL, then amount.
 */
package com.weltavik.engine.payments

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MakePaymentPostDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MakePaymentPostDto>() {
    val options: Options =
        Options.of("returnURL", "amount")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "returnURL")
    /**
     * Amount goes through Moshi's Long adapter, so the JSON value must be a whole number that fits
     * in a Long: 12 parses, but 12.5 makes the reader throw.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): MakePaymentPostDto {
        var returnURL: String? = null
        var amount: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    returnURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnURL", "returnURL", reader)
                }
                1 -> {
                    // No default of 0 is assumed: a null throws here, and an absent key throws
                    // when the DTO is built.
                    amount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                }
            }
        }
        reader.endObject()

        return MakePaymentPostDto(
            returnURL = returnURL ?: throw Util.missingProperty("returnURL", "returnURL", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MakePaymentPostDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("returnURL")
        stringAdapter.toJson(writer, value.returnURL)

        writer.name("amount")
        // Amount is written as a JSON number, not as a string.
        longAdapter.toJson(writer, value.amount)

        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(MakePaymentPostDto)") }
}
