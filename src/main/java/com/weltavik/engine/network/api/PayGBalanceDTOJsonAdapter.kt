/*
 * Reads and writes PayGBalanceDTO as a JSON object with one required balance key. fromJson skips
 * unrelated keys, keeps the last balance if the key repeats, and throws when the value is null or
 * absent. toJson writes the key back through the same Long adapter.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayGBalanceDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayGBalanceDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("balance")

    /**
     * Balance must be a JSON whole number: for example, 250 reads as 250L, while 2.5 is rejected
     * instead of being rounded.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "balance")

    override fun fromJson(reader: JsonReader): PayGBalanceDTO {
        var balance: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> balance = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance",
                    "balance", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PayGBalanceDTO(
            balance = balance ?: throw Util.missingProperty("balance", "balance", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PayGBalanceDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("balance")
        longAdapter.toJson(writer, value_.balance)
        writer.endObject()
    }

    /**
     * 36 matches the result length: 21 prefix characters, 14 for PayGBalanceDTO and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PayGBalanceDTO").append(')') }
}
