/*
 * Parses and writes CheckoutDto as a JSON object whose only meaningful key is "checkoutURL".
 * fromJson consumes the whole object, discards every other key, and throws if checkoutURL is null
 * or never appears. toJson writes just that key.
 */
package com.weltavik.engine.payments

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutDto>() {
    val options: Options =
        Options.of("checkoutURL")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "checkoutURL")

    override fun fromJson(reader: JsonReader): CheckoutDto {
        var checkoutURL: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"checkoutURL":"u","status":"ok"}, status gives -1 and is skipped, leaving
            // checkoutURL as "u".
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    checkoutURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkoutURL", "checkoutURL", reader)
                }
            }
        }
        reader.endObject()

        // A missing key is detected only here, after the full object has been read.
        return CheckoutDto(
            checkoutURL = checkoutURL ?: throw Util.missingProperty("checkoutURL", "checkoutURL", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckoutDto?) {
        // Writing a null CheckoutDto throws instead of emitting JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("checkoutURL")
        stringAdapter.toJson(writer, value.checkoutURL)

        writer.endObject()
    }

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(CheckoutDto)") }
}
