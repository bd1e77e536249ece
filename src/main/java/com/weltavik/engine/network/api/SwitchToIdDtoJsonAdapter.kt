/*
 * Converts SwitchToIdDto to and from a JSON object with four required keys. fromJson reads each
 * key into a local variable in any order and skips unknown keys. After closing the object, it
 * throws if any key was absent, while a present key with a null value fails at once. toJson writes
 * the four keys in declaration order.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SwitchToIdDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SwitchToIdDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "switchingType", "pacOrStac", "phoneNumber", "switchingDate",
  )

  /**
   * Shared by all three string fields despite its "switchingType" label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "switchingType")

  /**
   * Needs a LocalDate adapter registered on the Moshi passed in, and the date's text format is
   * whatever that adapter reads and writes.
   */
  private val localDateAdapter: JsonAdapter<java.time.LocalDate> =
      moshi.adapter(java.time.LocalDate::class.java, emptySet(), "switchingDate")

  override fun fromJson(reader: JsonReader): SwitchToIdDto {
    reader.beginObject()
    var switchingType: String? = null
    var pacOrStac: String? = null
    var phoneNumber: String? = null
    var switchingDate: java.time.LocalDate? = null
    // A repeated key overwrites the earlier value, and an unknown key falls to the -1 branch.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          switchingType = stringAdapter.fromJson(reader)
          if (switchingType == null) {
            throw Util.unexpectedNull("switchingType", "switchingType", reader)
          }
        }
        1 -> {
          pacOrStac = stringAdapter.fromJson(reader)
          if (pacOrStac == null) {
            throw Util.unexpectedNull("pacOrStac", "pacOrStac", reader)
          }
        }
        2 -> {
          phoneNumber = stringAdapter.fromJson(reader)
          if (phoneNumber == null) {
            throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
          }
        }
        3 -> {
          switchingDate = localDateAdapter.fromJson(reader)
          // A JSON null date is rejected as soon as it is read rather than at the end.
          if (switchingDate == null) {
            throw Util.unexpectedNull("switchingDate", "switchingDate", reader)
          }
        }
        -1 -> {
          // Skipping both name and value keeps the reader on the next key even when the value is
          // nested.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported in argument order, so with pacOrStac and switchingDate both absent
    // the error names pacOrStac.
    return SwitchToIdDto(
        switchingType = switchingType ?: throw Util.missingProperty("switchingType", "switchingType", reader),
        pacOrStac = pacOrStac ?: throw Util.missingProperty("pacOrStac", "pacOrStac", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        switchingDate = switchingDate ?: throw Util.missingProperty("switchingDate", "switchingDate", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: SwitchToIdDto?) {
    // A null DTO throws; wrap with nullSafe() to write JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("switchingType")
    stringAdapter.toJson(writer, value_.switchingType)
    writer.name("pacOrStac")
    stringAdapter.toJson(writer, value_.pacOrStac)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("switchingDate")
    localDateAdapter.toJson(writer, value_.switchingDate)
    writer.endObject()
  }

  /**
   * 35 is the exact length: 21 for the prefix, 13 for "SwitchToIdDto" and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SwitchToIdDto").append(')')
    }
}
