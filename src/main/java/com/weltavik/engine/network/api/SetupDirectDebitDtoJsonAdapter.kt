/*
 * Converts SetupDirectDebitDto to and from a JSON object with three string keys: accountName,
 * sortCode and accountNumber. One String adapter, resolved from the constructor's Moshi, reads and
 * writes all three values. fromJson accepts the keys in any order and ignores unknown ones. It
 * builds the DTO only when all three were present and non-null. toJson writes the keys in the
 * fixed order accountName, sortCode, accountNumber.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonReader.Options as NameOptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class SetupDirectDebitDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetupDirectDebitDto>() {
    /**
     * The indexes 0, 1 and 2 returned by selectName correspond to this order, which the when
     * branches in fromJson rely on.
     */
    private val options: NameOptions = NameOptions.of(
        "accountName",
        "sortCode",
        "accountNumber"
    )

    /**
     * Shared by all three fields because each is a String; the field name passed is accountName's
     * even though sortCode and accountNumber use the same adapter.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "accountName"
    )

    override fun fromJson(reader: JsonReader): SetupDirectDebitDto {
        var accountName: String? = null
        var sortCode: String? = null
        var accountNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; a JSON null for any of the three throws
            // at once through unexpectedNull.
            when (reader.selectName(options)) {
                0 -> accountName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountName", "accountName", reader)

                1 -> sortCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sortCode", "sortCode", reader)

                2 -> accountNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountNumber", "accountNumber", reader)

                -1 -> {
                    // Unrecognised keys give -1 and are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and missingProperty throws; for example
        // {"accountName":"A","sortCode":"1"} fails naming accountNumber.
        return SetupDirectDebitDto(
            accountName = accountName
                ?: throw Util.missingProperty("accountName", "accountName", reader),

            sortCode = sortCode
                ?: throw Util.missingProperty("sortCode", "sortCode", reader),

            accountNumber = accountNumber
                ?: throw Util.missingProperty("accountNumber", "accountNumber", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SetupDirectDebitDto?
    ) {
        // A null DTO is refused instead of being written as JSON null; wrap this adapter with
        // nullSafe() to allow nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("accountName")
            stringAdapter.toJson(writer, value.accountName)
            writer.name("sortCode")
            stringAdapter.toJson(writer, value.sortCode)
            writer.name("accountNumber")
            stringAdapter.toJson(writer, value.accountNumber)
            writer.endObject()
        }
    }

    /**
     * 41 is the exact length of the text: 21 for the prefix with its opening parenthesis, 19 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(SetupDirectDebitDto)")
    }
}
