/*
 * Converts NordaFenAddonDto to and from a JSON object with eight required keys. fromJson reads
 * keys in any order into nullable locals, skips unknown ones, and builds the DTO after endObject,
 * where any local that is still null is reported as missing. The string fields share one adapter,
 * while amount, price and the nested duration each use their own, with duration handed to the
 * DurationDto adapter from the same Moshi instance. toJson writes all eight keys in the order of
 * the options list.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @suppress
 */
class NordaFenAddonDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NordaFenAddonDto>() {

    /**
     * selectName returns the index of the matched name, so branches 0 to 7 follow this order
     * exactly; reordering this list without the when branches would store values in the wrong
     * locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "recurring_id", "name", "addonType", "amount", "duration", "price", "countries")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * This is requested with javaPrimitiveType, so Moshi hands back its built-in double and long
     * number adapters.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "amount")
    private val durationDtoAdapter: JsonAdapter<DurationDto> = moshi.adapter(DurationDto::class.java, emptySet(), "duration")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "price")

    override fun fromJson(reader: JsonReader): NordaFenAddonDto {
        reader.beginObject()
        var id: String? = null
        // The JSON key recurring_id keeps its underscore; only this local is camel-cased.
        var recurringId: String? = null
        var name: String? = null
        var addonType: String? = null
        var amount: Double? = null
        var duration: DurationDto? = null
        var price: Long? = null
        var countries: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    recurringId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recurring_id", "recurring_id", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                3 -> {
                    addonType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addonType", "addonType", reader)
                }
                4 -> {
                    amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                }
                5 -> {
                    // The nested object is parsed entirely by the DurationDto adapter, which
                    // consumes its whole value before the loop continues.
                    duration = durationDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                }
                6 -> {
                    // price must be a whole number that fits in a Long: 1999 reads as 1999, while
                    // 19.99 is rejected by the reader.
                    price = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                }
                7 -> {
                    countries = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countries", "countries", reader)
                }
            }
        }
        reader.endObject()
        // Required checks run in argument order, so when several keys are absent the first one
        // reported is the earliest here, for example id before name.
        return NordaFenAddonDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                recurring_id = recurringId ?: throw Util.missingProperty("recurring_id", "recurring_id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                addonType = addonType ?: throw Util.missingProperty("addonType", "addonType", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                countries = countries ?: throw Util.missingProperty("countries", "countries", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NordaFenAddonDto?) {
        if (value_ == null) {
            // A null DTO is refused; use nullSafe() for nullable output.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("recurring_id")
        stringAdapter.toJson(writer, value_.recurring_id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("addonType")
        stringAdapter.toJson(writer, value_.addonType)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("duration")
        durationDtoAdapter.toJson(writer, value_.duration)
        writer.name("price")
        // Every key is written unconditionally in options order, so the output always lists all
        // eight, even when some strings are empty.
        longAdapter.toJson(writer, value_.price)
        writer.name("countries")
        stringAdapter.toJson(writer, value_.countries)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NordaFenAddonDto)"
    }
}
