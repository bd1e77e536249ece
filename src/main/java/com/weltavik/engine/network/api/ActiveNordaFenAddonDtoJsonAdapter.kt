/*
 * Converts ActiveNordaFenAddonDto to and from a JSON object with seven keys. fromJson reads key
 * names one at a time and matches each against the options table by index. It then passes the
 * value to one of four delegate adapters, which Moshi resolves once, when this adapter is built.
 * Every field is required and non-null. A JSON null throws unexpectedNull as soon as it is read,
 * and an absent key throws missingProperty only after the whole object has been consumed. toJson
 * writes all seven keys in the same order as the table.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonReader.Options as Dispatcher
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ActiveNordaFenAddonDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActiveNordaFenAddonDto>() {
    /**
     * The position of each name here is the case number in fromJson's when, so reordering or
     * inserting a name means renumbering those cases. For example, "price" sits at index 5, so
     * case 5 assigns price.
     */
    private val options: Dispatcher =
        Dispatcher.of("id", "name", "addonType", "amount", "duration", "price", "countries")

    /**
     * One String adapter serves id, name, addonType and countries; the "id" argument only labels
     * the lookup in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.javaObjectType,
            emptySet(),
            "id",
        )

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType,
            emptySet(),
            "amount",
        )

    /**
     * duration is a nested object, so its whole JSON value is read by whatever adapter Moshi
     * supplies for DurationDto.
     */
    private val durationDtoAdapter: JsonAdapter<DurationDto> =
        moshi.adapter(
            DurationDto::class.java,
            emptySet(),
            "duration",
        )

    /**
     * amount and price are looked up by primitive type, so their JSON form is a plain number.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "price",
        )

    /**
     * Each field starts as null, so the value passed to the constructor tells apart "never seen"
     * from "seen". A key that appears twice overwrites the earlier value, so the last one wins.
     */
    override fun fromJson(reader: JsonReader): ActiveNordaFenAddonDto {
        var id: String? = null
        var name: String? = null
        var addonType: String? = null
        var amount: Double? = null
        var duration: DurationDto? = null
        var price: Long? = null
        var countries: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> reader.skipName().also { reader.skipValue() }
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                2 -> addonType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("addonType", "addonType", reader)
                3 -> amount = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("amount", "amount", reader)
                4 -> duration = durationDtoAdapter.fromJson(reader) ?: throw unexpectedNull("duration", "duration", reader)
                5 -> price = longAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price", reader)
                6 -> countries = stringAdapter.fromJson(reader) ?: throw unexpectedNull("countries", "countries", reader)
                else -> {}
            }
        }
        // endObject has to run before the missing checks. The checks go in declaration order, so
        // with several keys absent the error names id first.
        reader.endObject()
        return ActiveNordaFenAddonDto(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            addonType = addonType ?: throw missingProperty("addonType", "addonType", reader),
            amount = amount ?: throw missingProperty("amount", "amount", reader),
            duration = duration ?: throw missingProperty("duration", "duration", reader),
            price = price ?: throw missingProperty("price", "price", reader),
            countries = countries ?: throw missingProperty("countries", "countries", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ActiveNordaFenAddonDto?,
    ) {
        // A null DTO is refused rather than written as JSON null, so callers must handle absence
        // before calling.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Since no field is nullable, each output object always carries all seven keys.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("addonType")
        stringAdapter.toJson(writer, value.addonType)
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("duration")
        durationDtoAdapter.toJson(writer, value.duration)
        writer.name("price")
        longAdapter.toJson(writer, value.price)
        writer.name("countries")
        stringAdapter.toJson(writer, value.countries)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActiveNordaFenAddonDto)"
}
