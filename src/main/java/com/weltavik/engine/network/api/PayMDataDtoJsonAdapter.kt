/*
 * Converts PayMDataDto to and from a JSON object whose only known key is changePlan. Decoding of
 * that nested object is handed to the CanChangePlanDto adapter that Moshi supplies at
 * construction. This adapter handles the enclosing braces, skips unknown keys and enforces that
 * changePlan is present and not null.
 */
package com.weltavik.engine.network.api

import com.lansano.otpublishers.headless.Internal.Helper.b_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options as Dispatcher

class PayMDataDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PayMDataDto>() {

    private val options: Dispatcher =
        Dispatcher.of("changePlan")

    private val changePlanAdapter: JsonAdapter<CanChangePlanDto> =
        moshi.adapter<CanChangePlanDto>(
            CanChangePlanDto::class.java,
            emptySet(),
            "changePlan"
        )

    override fun fromJson(reader: JsonReader): PayMDataDto {
        var changePlan: CanChangePlanDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once, naming changePlan and the reader path; a
                // repeated key keeps the last object read.
                0 ->
                    changePlan = changePlanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "changePlan",
                            "changePlan",
                            reader
                        )

                -1 -> {
                    // skipName is needed because selectName leaves an unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached only after endObject; if changePlan never appeared, the missingProperty error is
        // thrown.
        return PayMDataDto(
            changePlan = changePlan
                ?: throw Util.missingProperty("changePlan", "changePlan", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PayMDataDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("changePlan")
        changePlanAdapter.toJson(writer, value.changePlan)
        writer.endObject()
    }

    override fun toString(): String =
        b_2.l(
            33,
            "GeneratedJsonAdapter(PayMDataDto)"
        )
}
