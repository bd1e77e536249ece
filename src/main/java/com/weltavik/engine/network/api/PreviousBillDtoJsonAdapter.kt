/*
 * Reads and writes PreviousBillDto as a JSON object with id, invoiceAmount and invoiceDate. Three
 * delegate adapters, for String, Long and Date, are looked up from Moshi when the adapter is
 * built. fromJson fills local nullable slots from whichever keys appear and then demands all
 * three, while toJson writes them back in fixed order.
 */
package com.weltavik.engine.network.api

import com.lansano.otpublishers.headless.Internal.Helper.b_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options as Dispatcher
import java.util.Date

class PreviousBillDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreviousBillDto>() {

    private val options: Dispatcher =
        Dispatcher.of("id", "invoiceAmount", "invoiceDate")

    private val idAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "id"
        )

    private val invoiceAmountAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(
            Long::class.java,
            emptySet(),
            "invoiceAmount"
        )

    /**
     * Moshi has no default adapter for java.util.Date, so the Moshi passed in must have one
     * registered or this lookup fails when the adapter is constructed; the date text format is
     * decided by that registered adapter.
     */
    private val invoiceDateAdapter: JsonAdapter<Date> =
        moshi.adapter<Date>(
            Date::class.java,
            emptySet(),
            "invoiceDate"
        )

    override fun fromJson(reader: JsonReader): PreviousBillDto {
        // Locals start as null to mark fields not yet seen; null after the loop means the key was
        // missing.
        var id: String? = null
        var invoiceAmount: Long? = null
        var invoiceDate: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                // invoiceAmount must be a JSON number that fits a Long; a null value is rejected
                // here.
                1 ->
                    invoiceAmount = invoiceAmountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "invoiceAmount",
                            "invoiceAmount",
                            reader
                        )

                2 ->
                    invoiceDate = invoiceDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "invoiceDate",
                            "invoiceDate",
                            reader
                        )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"id":"a","invoiceAmount":120} passes the loop but fails here on the missing
        // invoiceDate.
        return PreviousBillDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            invoiceAmount = invoiceAmount
                ?: throw Util.missingProperty("invoiceAmount", "invoiceAmount", reader),
            invoiceDate = invoiceDate
                ?: throw Util.missingProperty("invoiceDate", "invoiceDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PreviousBillDto?) {
        // Throws for null; nullSafe() is the way to allow null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("invoiceAmount")
        invoiceAmountAdapter.toJson(writer, value.invoiceAmount)
        writer.name("invoiceDate")
        invoiceDateAdapter.toJson(writer, value.invoiceDate)
        writer.endObject()
    }

    override fun toString(): String =
        b_2.l(
            37,
            "GeneratedJsonAdapter(PreviousBillDto)"
        )
}
