/*
 * Maps a JSON object holding oneTimePasscode to EditOtpResponseDto, taking the value from the
 * String adapter supplied by the given Moshi instance. The field is optional, so fromJson never
 * reports a missing or null value.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EditOtpResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EditOtpResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("oneTimePasscode")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "oneTimePasscode")

  public override fun fromJson(reader: JsonReader): EditOtpResponseDto {
    reader.beginObject()

    var oneTimePasscode: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is kept, and a repeated key keeps its last value; absence also leaves
        // null.
        0 -> oneTimePasscode = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name must be skipped before its value, as selectName did not consume it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EditOtpResponseDto(
        oneTimePasscode = oneTimePasscode
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EditOtpResponseDto?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("oneTimePasscode")
    stringAdapter.toJson(writer, value_.oneTimePasscode)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("EditOtpResponseDto")
      append(')')
    }

}
