/*
 * Converts between a JSON object and DirectDebitDto through delegate adapters looked up once from
 * the given Moshi instance and shared by both directions. fromJson reads members in any order into
 * local holders and matches each name by its index in options. It checks the required values only
 * after the object closes. toJson writes the members in a fixed order.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class DirectDebitDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DirectDebitDto>() {
    /**
     * selectName returns the position in this list, so accountName is 0 and nextDateEditAllowedOn
     * is 4; the when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountName", "sortCode",
        "accountNumber", "billingDate", "nextDateEditAllowedOn")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accountName")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "billingDate")

    /**
     * Construction fails unless the Moshi instance can supply a Date adapter.
     */
    private val dateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "nextDateEditAllowedOn")

  public override fun fromJson(reader: JsonReader): DirectDebitDto {
    reader.beginObject()

    var accountName: String? = null
    var sortCode: String? = null
    var accountNumber: String? = null
    var billingDate: Int? = null
    var nextDateEditAllowedOn: Date? = null
    // A key that appears twice keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accountName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountName",
            "accountName", reader)
        1 -> sortCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortCode",
            "sortCode", reader)
        2 -> accountNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accountNumber", "accountNumber", reader)
        3 -> billingDate = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("billingDate", "billingDate", reader)
        // An explicit null is stored, not rejected, and clears an earlier value for this key.
        4 -> nextDateEditAllowedOn = dateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name is skipped first; skipValue
          // then drops the whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only here:
    // {"accountName":"A","sortCode":"S","accountNumber":"N"} fails naming billingDate, while a
    // missing nextDateEditAllowedOn simply stays null.
    return DirectDebitDto(
        accountName = accountName ?: throw Util.missingProperty("accountName", "accountName",
            reader),
        sortCode = sortCode ?: throw Util.missingProperty("sortCode", "sortCode", reader),
        accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber",
            "accountNumber", reader),
        billingDate = billingDate ?: throw Util.missingProperty("billingDate", "billingDate",
            reader),
        nextDateEditAllowedOn = nextDateEditAllowedOn
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DirectDebitDto?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("accountName")
    stringAdapter.toJson(writer, value_.accountName)
    writer.name("sortCode")
    stringAdapter.toJson(writer, value_.sortCode)
    writer.name("accountNumber")
    stringAdapter.toJson(writer, value_.accountNumber)
    writer.name("billingDate")
    intAdapter.toJson(writer, value_.billingDate)
    writer.name("nextDateEditAllowedOn")
    dateAdapter.toJson(writer, value_.nextDateEditAllowedOn)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DirectDebitDto")
      append(')')
    }

}
