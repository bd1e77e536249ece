/*
 * Converts ContractDto to and from a JSON object through Moshi adapters for Date, int and nullable
 * String, each looked up once at construction. fromJson stores each recognised key in a local and
 * skips unknown keys. It then builds the DTO, and fails if start, end or lengthInMonths is null or
 * absent. toJson writes all five keys in a fixed order.
 */
package com.weltavik.engine.network.api

import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContractDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContractDto>() {
  /**
   * selectName returns the position of the matched name in this list, so the branch numbers in
   * fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start", "end", "lengthInMonths", "increaseType", "transactionNumber")

  /**
   * The Date handling of the given Moshi instance sets the date format for both start and end.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "start")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "lengthInMonths")

  /**
   * Shared by increaseType and transactionNumber; its nullable type lets a JSON null pass through
   * as null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "increaseType")

  /**
   * Capacity 33 equals the output length: 21 characters of prefix, 11 for ContractDto and 1 for
   * the bracket.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("ContractDto").append(')')
  }

  override fun fromJson(reader: JsonReader): ContractDto {
    var start: Date? = null
    var end: Date? = null
    var lengthInMonths: Int? = null
    var increaseType: String? = null
    var transactionNumber: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> start = dateAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("start", "start", reader)
        1 -> end = dateAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("end", "end", reader)
        2 -> lengthInMonths = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("lengthInMonths", "lengthInMonths", reader)
        3 -> increaseType = stringAdapter.fromJson(reader)
        4 -> transactionNumber = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object holding only start, end and lengthInMonths 12 still builds, with increaseType and
    // transactionNumber both null.
    return ContractDto(
        start = start ?: throw Util.missingProperty("start", "start", reader),
        end = end ?: throw Util.missingProperty("end", "end", reader),
        lengthInMonths = lengthInMonths ?: throw Util.missingProperty("lengthInMonths", "lengthInMonths", reader),
        increaseType = increaseType,
        transactionNumber = transactionNumber
    )
  }

  override fun toJson(writer: JsonWriter, value: ContractDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start")
    dateAdapter.toJson(writer, value.start)
    writer.name("end")
    dateAdapter.toJson(writer, value.end)
    writer.name("lengthInMonths")
    intAdapter.toJson(writer, value.lengthInMonths)
    writer.name("increaseType")
    stringAdapter.toJson(writer, value.increaseType)
    writer.name("transactionNumber")
    stringAdapter.toJson(writer, value.transactionNumber)
    writer.endObject()
  }
}
