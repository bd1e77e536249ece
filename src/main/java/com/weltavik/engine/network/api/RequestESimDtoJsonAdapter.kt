/*
 * Serializes RequestESimDto as a JSON object holding only oneTimePasscode. When reading, the
 * passcode comes through the string adapter taken from Moshi, unknown members are skipped, and the
 * object is built after endObject. When writing, the member is emitted through the same adapter.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RequestESimDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestESimDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("oneTimePasscode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "oneTimePasscode")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter").append("(").append("RequestESimDto").append(")") }

  public override fun fromJson(reader: JsonReader): RequestESimDto {
    var oneTimePasscode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null stops reading here via unexpectedNull, while an absent key is
          // only detected after the loop via missingProperty.
          oneTimePasscode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oneTimePasscode",
              "oneTimePasscode", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value, however deeply it is nested, keeps the reader aligned on the next
          // member.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestESimDto(
      oneTimePasscode = oneTimePasscode ?: throw Util.missingProperty("oneTimePasscode",
          "oneTimePasscode", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RequestESimDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("oneTimePasscode")
    stringAdapter.toJson(writer, value_.oneTimePasscode)
    writer.endObject()
  }
}
