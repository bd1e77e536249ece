/*
 * Reads and writes MakePaymentTransactionDto as a JSON object with one required "authenticationId"
 * key. fromJson loops over every key, keeps only that one and skips the rest, and throws if its
 * value is null or it never appears. toJson writes the single key.
 */
package com.weltavik.engine.payments

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MakePaymentTransactionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MakePaymentTransactionDto>() {
    val options: Options =
        Options.of("authenticationId")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "authenticationId")

    override fun fromJson(reader: JsonReader): MakePaymentTransactionDto {
        var authenticationId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1, and their name and value are consumed together so the loop
            // stays aligned. A repeated authenticationId keeps the last value.
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    authenticationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authenticationId", "authenticationId", reader)
                }
            }
        }
        reader.endObject()

        // {} throws missingProperty here, while {"authenticationId":null} has already failed
        // inside the loop with unexpectedNull.
        return MakePaymentTransactionDto(
            authenticationId = authenticationId ?: throw Util.missingProperty("authenticationId", "authenticationId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MakePaymentTransactionDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("authenticationId")
        stringAdapter.toJson(writer, value.authenticationId)

        writer.endObject()
    }

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(MakePaymentTransactionDto)") }
}
