/*
 * Converts PayGDataDto to and from a JSON object through Moshi. Delegate adapters for each
 * property are fetched from the given Moshi at construction. fromJson and toJson route every field
 * through them, and the options table maps names to branch indices. willAutoRenew is required and
 * non-null, while nextPlan may be absent or null.
 */
package com.weltavik.engine.network.api

import com.lansano.otpublishers.headless.Internal.Helper.b_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options as Dispatcher

class PayGDataDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PayGDataDto>() {

    /**
     * The index of each name here is its branch number in fromJson, so reordering these names
     * means renumbering the when branches.
     */
    private val options: Dispatcher =
        Dispatcher.of("willAutoRenew", "nextPlan")

    private val willAutoRenewAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.java,
            emptySet(),
            "willAutoRenew"
        )

    private val nextPlanAdapter: JsonAdapter<NextPlanDto?> =
        moshi.adapter<NextPlanDto?>(
            NextPlanDto::class.java,
            emptySet(),
            "nextPlan"
        )

    override fun fromJson(reader: JsonReader): PayGDataDto {
        var willAutoRenew: Boolean? = null
        var nextPlan: NextPlanDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not listed and leaves it unread, which is why
            // that branch calls skipName before skipValue; a key seen twice keeps its last value.
            when (reader.selectName(options)) {
                0 ->
                    willAutoRenew = willAutoRenewAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "willAutoRenew",
                            "willAutoRenew",
                            reader
                        )

                // No null or missing check applies here: whatever the delegate returns is kept,
                // and an absent key leaves nextPlan null.
                1 ->
                    nextPlan = nextPlanAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object without willAutoRenew, such as {"nextPlan":null}, fails here instead of
        // defaulting to false.
        return PayGDataDto(
            willAutoRenew = willAutoRenew
                ?: throw Util.missingProperty("willAutoRenew", "willAutoRenew", reader),
            nextPlan = nextPlan
        )
    }

    override fun toJson(writer: JsonWriter, value: PayGDataDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("willAutoRenew")
        willAutoRenewAdapter.toJson(writer, value.willAutoRenew)

        writer.name("nextPlan")
        nextPlanAdapter.toJson(writer, value.nextPlan)

        writer.endObject()
    }

    override fun toString(): String =
        b_2.l(
            33,
            "GeneratedJsonAdapter(PayGDataDto)"
        )
}
