/*
 * Reads and writes PayGLeavingCostsDto as a one-field JSON object through Moshi. fromJson loops
 * over the object's keys, decodes remainingCredit with the Long adapter obtained at construction,
 * skips every other key and then builds the DTO. toJson writes the same single field back.
 */
package com.weltavik.engine.network.api

import com.lansano.otpublishers.headless.Internal.Helper.b_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options as Dispatcher

class PayGLeavingCostsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PayGLeavingCostsDto>() {

    private val options: Dispatcher =
        Dispatcher.of("remainingCredit")

    private val remainingCreditAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(
            Long::class.java,
            emptySet(),
            "remainingCredit"
        )

    override fun fromJson(reader: JsonReader): PayGLeavingCostsDto {
        var remainingCredit: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only index 0 is listed; selectName gives -1 for unknown names without consuming
            // them, so both the name and its value are skipped.
            when (reader.selectName(options)) {
                // A JSON null for remainingCredit fails immediately rather than being treated as
                // absent.
                0 ->
                    remainingCredit = remainingCreditAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "remainingCredit",
                            "remainingCredit",
                            reader
                        )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {} or {"other":5} the loop ends with remainingCredit still null, and missingProperty
        // raises an error naming it.
        return PayGLeavingCostsDto(
            remainingCredit = remainingCredit
                ?: throw Util.missingProperty(
                    "remainingCredit",
                    "remainingCredit",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: PayGLeavingCostsDto?) {
        // A null value cannot be written here; callers needing null output wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("remainingCredit")
        remainingCreditAdapter.toJson(writer, value.remainingCredit)
        writer.endObject()
    }

    override fun toString(): String =
        b_2.l(
            41,
            "GeneratedJsonAdapter(PayGLeavingCostsDto)"
        )
}
