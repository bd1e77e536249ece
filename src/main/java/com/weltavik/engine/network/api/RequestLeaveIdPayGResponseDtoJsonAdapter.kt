/*
 * Converts RequestLeaveIdPayGResponseDto to and from a JSON object with the keys pacOrStac,
 * expiresAfterDate and remainingCredit. Each value goes to a per-type adapter taken once from the
 * Moshi passed to the constructor, so the LocalDate text format is whatever that Moshi has
 * registered. fromJson collects values into nullable locals as keys arrive in any order and builds
 * the DTO only after the object is closed. toJson writes the three keys in a fixed order.
 */
package com.weltavik.engine.network.api

import java.time.LocalDate

import com.squareup.moshi.JsonReader.Options as NameOptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class RequestLeaveIdPayGResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestLeaveIdPayGResponseDto>() {
    /**
     * selectName returns a key's position in this list, so the 0, 1 and 2 branches in fromJson
     * depend on this order; reordering the names means renumbering those branches.
     */
    private val options: NameOptions = NameOptions.of(
        "pacOrStac",
        "expiresAfterDate",
        "remainingCredit"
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
     * Looks up the adapter for primitive long; the nullable Long local in fromJson only records
     * whether the key has appeared yet.
     */
    private val remainingCreditAdapter = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "remainingCredit"
    )

    override fun fromJson(reader: JsonReader): RequestLeaveIdPayGResponseDto {
        var pacOrStac: String? = null
        var expiresAfterDate: LocalDate? = null
        var remainingCredit: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the object is read again, and the later value overwrites the
            // earlier one; an explicit JSON null for a known key fails at once through
            // unexpectedNull rather than counting as absent.
            when (reader.selectName(options)) {
                0 -> pacOrStac = pacOrStacAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pacOrStac", "pacOrStac", reader)

                1 -> expiresAfterDate = expiresAfterDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expiresAfterDate", "expiresAfterDate", reader)

                2 -> remainingCredit = remainingCreditAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("remainingCredit", "remainingCredit", reader)

                -1 -> {
                    // Unknown keys, for which selectName gives -1, are consumed name first and
                    // then value, so extra fields are ignored instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null here means its key never appeared, and missingProperty throws
        // naming that key; for example {"pacOrStac":"x","remainingCredit":5} fails on
        // expiresAfterDate.
        return RequestLeaveIdPayGResponseDto(
            pacOrStac = pacOrStac
                ?: throw Util.missingProperty("pacOrStac", "pacOrStac", reader),

            expiresAfterDate = expiresAfterDate
                ?: throw Util.missingProperty("expiresAfterDate", "expiresAfterDate", reader),

            remainingCredit = remainingCredit
                ?: throw Util.missingProperty("remainingCredit", "remainingCredit", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RequestLeaveIdPayGResponseDto?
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
            writer.name("remainingCredit")
            remainingCreditAdapter.toJson(writer, value.remainingCredit)
            writer.endObject()
        }
    }

    /**
     * The capacity 51 is the exact length of the text: 21 characters for the prefix with its
     * opening parenthesis, 29 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(RequestLeaveIdPayGResponseDto)")
    }
}
