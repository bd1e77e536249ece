/*
 * Reads and writes VerifiySwitchToIdResponseDto as a JSON object whose only field, expiryDate, is
 * required and must not be null. How the date text becomes a LocalDate is left to whichever
 * LocalDate adapter the Moshi instance supplies. This class handles only the object frame, unknown
 * names and missing or null values.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class VerifiySwitchToIdResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerifiySwitchToIdResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("expiryDate")

  private val localDateAdapter: JsonAdapter<LocalDate> =
      moshi.adapter<LocalDate>(LocalDate::class.java, emptySet(), "expiryDate")

  /**
   * Capacity 50 is the exact length of the result: 21 prefix characters, 28 for the DTO name and
   * one closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("VerifiySwitchToIdResponseDto").append(')') }

  override fun fromJson(reader: JsonReader): VerifiySwitchToIdResponseDto {
    var expiryDate: LocalDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> expiryDate = localDateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("expiryDate", "expiryDate", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without expiryDate throws here, after the whole object has been consumed.
    return VerifiySwitchToIdResponseDto(
        expiryDate = expiryDate ?: throw Util.missingProperty("expiryDate", "expiryDate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifiySwitchToIdResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expiryDate")
    localDateAdapter.toJson(writer, value_.expiryDate)
    writer.endObject()
  }
}
