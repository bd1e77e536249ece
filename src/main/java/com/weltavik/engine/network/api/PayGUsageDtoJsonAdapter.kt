/*
 * Maps PayGUsageDto to and from a JSON object holding three arrays. Each array goes through its
 * own List adapter, built at construction from a parameterized List type so Moshi knows the
 * element class. fromJson collects the three lists in any key order and requires all of them.
 * toJson always writes them in the order data, minutes, texts.
 */
package com.weltavik.engine.network.api

import com.lansano.otpublishers.headless.Internal.Helper.b_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options as Dispatcher

class PayGUsageDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PayGUsageDto>() {

    private val options: Dispatcher =
        Dispatcher.of("dataItems", "minutesItems", "textsItems")

    /**
     * Types.newParameterizedType builds List<DataItemsDto> at runtime, since List::class.java
     * alone would lose the element type.
     */
    private val dataItemsAdapter: JsonAdapter<List<DataItemsDto>> =
        moshi.adapter<List<DataItemsDto>>(
            Types.newParameterizedType(List::class.java, DataItemsDto::class.java),
            emptySet(),
            "dataItems"
        )

    private val minutesItemsAdapter: JsonAdapter<List<MinutesItemsDto>> =
        moshi.adapter<List<MinutesItemsDto>>(
            Types.newParameterizedType(List::class.java, MinutesItemsDto::class.java),
            emptySet(),
            "minutesItems"
        )

    private val textsItemsAdapter: JsonAdapter<List<TextsItemsDto>> =
        moshi.adapter<List<TextsItemsDto>>(
            Types.newParameterizedType(List::class.java, TextsItemsDto::class.java),
            emptySet(),
            "textsItems"
        )

    override fun fromJson(reader: JsonReader): PayGUsageDto {
        var dataItems: List<DataItemsDto>? = null
        var minutesItems: List<MinutesItemsDto>? = null
        var textsItems: List<TextsItemsDto>? = null
        // beginObject fails unless the next token starts an object, so a top-level array or null
        // is rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the order of names in options: 0 dataItems, 1 minutesItems, 2
            // textsItems, -1 anything else.
            when (reader.selectName(options)) {
                0 ->
                    dataItems = dataItemsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dataItems", "dataItems", reader)

                1 ->
                    minutesItems = minutesItemsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("minutesItems", "minutesItems", reader)

                2 ->
                    textsItems = textsItemsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("textsItems", "textsItems", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"textsItems":[],"extra":1} reads textsItems at index 2, skips extra at -1,
        // then fails here because dataItems is still null; an empty array is accepted and yields
        // an empty list.
        return PayGUsageDto(
            dataItems = dataItems ?: throw Util.missingProperty("dataItems", "dataItems", reader),
            minutesItems = minutesItems ?: throw Util.missingProperty("minutesItems", "minutesItems", reader),
            textsItems = textsItems ?: throw Util.missingProperty("textsItems", "textsItems", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PayGUsageDto?) {
        // Writing null throws; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Keys are written in a fixed order whatever order they arrived in.
        writer.beginObject()
        writer.name("dataItems")
        dataItemsAdapter.toJson(writer, value.dataItems)
        writer.name("minutesItems")
        minutesItemsAdapter.toJson(writer, value.minutesItems)
        writer.name("textsItems")
        textsItemsAdapter.toJson(writer, value.textsItems)
        writer.endObject()
    }

    override fun toString(): String =
        b_2.l(
            34,
            "GeneratedJsonAdapter(PayGUsageDto)"
        )
}
