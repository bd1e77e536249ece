/*
 * Reads and writes RequestLeaveIdResponseDto as a JSON object with four keys: pacOrStac,
 * expiresAfterDate, lineRentalAmount and extraChargesAmount. Value adapters are resolved once from
 * the Moshi given to the constructor and reused on every call. fromJson gathers values into
 * nullable locals in whatever order the keys arrive and builds the DTO only after endObject.
 * toJson emits the four keys in the listed order. A single long adapter serves both amount fields.
 */
package com.weltavik.engine.network.api

import java.time.LocalDate

import com.squareup.moshi.JsonReader.Options as NameOptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class RequestLeaveIdResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestLeaveIdResponseDto>() {
    /**
     * selectName returns the index of the matched name in this list, so the 0 to 3 branches in
     * fromJson are tied to this order and must be renumbered if it changes.
     */
    private val options: NameOptions = NameOptions.of(
        "pacOrStac",
        "expiresAfterDate",
        "lineRentalAmount",
        "extraChargesAmount"
    )

    private val pacOrStacAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "pacOrStac"
    )

    private val expiresAfterDateAdapter = moshi.adapter<LocalDate>(
        LocalDate::class.java,
        emptySet(),
        "expiresAfterDate"
    )

    /**
     * Resolved for primitive long and used for both lineRentalAmount and extraChargesAmount, in
     * fromJson and in toJson, since the two fields share a type.
     */
    private val lineRentalAmountAdapter = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "lineRentalAmount"
    )

    override fun fromJson(reader: JsonReader): RequestLeaveIdResponseDto {
        var pacOrStac: String? = null
        var expiresAfterDate: LocalDate? = null
        var lineRentalAmount: Long? = null
        // Each local stays null until its key is read, which is how a missing key is told apart
        // after the loop.
        var extraChargesAmount: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the last value wins; a JSON null for any
            // known key throws through unexpectedNull right away.
            when (reader.selectName(options)) {
                0 -> pacOrStac = pacOrStacAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pacOrStac", "pacOrStac", reader)

                1 -> expiresAfterDate = expiresAfterDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expiresAfterDate", "expiresAfterDate", reader)

                2 -> lineRentalAmount = lineRentalAmountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lineRentalAmount", "lineRentalAmount", reader)

                // Reads extraChargesAmount through the same long adapter as branch 2; the error
                // raised on null still names extraChargesAmount.
                3 -> extraChargesAmount = lineRentalAmountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("extraChargesAmount", "extraChargesAmount", reader)

                -1 -> {
                    // An unknown key gives -1, and both its name and its value are skipped, so
                    // unrecognised fields do not break the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys are checked in constructor-argument order; an object lacking extraChargesAmount
        // fails with missingProperty for that key even when the other three are present and valid.
        return RequestLeaveIdResponseDto(
            pacOrStac = pacOrStac ?: throw Util.missingProperty("pacOrStac", "pacOrStac", reader),
            expiresAfterDate = expiresAfterDate
                ?: throw Util.missingProperty("expiresAfterDate", "expiresAfterDate", reader),

            lineRentalAmount = lineRentalAmount
                ?: throw Util.missingProperty("lineRentalAmount", "lineRentalAmount", reader),

            extraChargesAmount = extraChargesAmount
                ?: throw Util.missingProperty("extraChargesAmount", "extraChargesAmount", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RequestLeaveIdResponseDto?
    ) {
        // A null DTO is refused instead of being written as JSON null; callers that need nulls
        // must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("pacOrStac")
            pacOrStacAdapter.toJson(writer, value.pacOrStac)
            writer.name("expiresAfterDate")
            expiresAfterDateAdapter.toJson(writer, value.expiresAfterDate)
            writer.name("lineRentalAmount")
            lineRentalAmountAdapter.toJson(writer, value.lineRentalAmount)
            writer.name("extraChargesAmount")
            lineRentalAmountAdapter.toJson(writer, value.extraChargesAmount)
            writer.endObject()
        }
    }

    /**
     * 47 is the exact length of the text: 21 for the prefix with its opening parenthesis, 25 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(RequestLeaveIdResponseDto)")
    }
}
