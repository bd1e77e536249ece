/*
 * Parses and writes AddSubscriptionResultDto as a JSON object with one required key,
 * subscriptionId. fromJson skips every other key. It rejects a JSON null for subscriptionId as
 * soon as it is read, and it throws missingProperty if the key never appears. toJson always writes
 * that single key.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonReader.Options as Dispatcher
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AddSubscriptionResultDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddSubscriptionResultDto>() {
    /**
     * The single name is at index 0; selectName returns -1 for any other key.
     */
    private val options: Dispatcher = Dispatcher.of("subscriptionId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.javaObjectType,
            emptySet(),
            "subscriptionId",
        )

    override fun fromJson(reader: JsonReader): AddSubscriptionResultDto {
        var subscriptionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> reader.skipName().also { reader.skipValue() }
                // If the key occurs twice, the later value replaces the earlier one.
                0 ->
                    subscriptionId =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("subscriptionId", "subscriptionId", reader)
                else -> {}
            }
        }
        reader.endObject()
        // The absence check happens only here, after endObject, so an empty object {} fails at
        // this point.
        return AddSubscriptionResultDto(
            subscriptionId = subscriptionId ?: throw missingProperty("subscriptionId", "subscriptionId", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AddSubscriptionResultDto?,
    ) {
        // A null DTO throws instead of being emitted as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionId")
        stringAdapter.toJson(writer, value.subscriptionId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddSubscriptionResultDto)"
}
