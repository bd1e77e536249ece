/*
 * Maps PutCommunicationPreferenceDto to and from a JSON object with two required string
 * properties, purpose and value. fromJson collects both in any order, skipping unknown names, then
 * builds the object. toJson writes purpose followed by value.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options

public class PutCommunicationPreferenceDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PutCommunicationPreferenceDto>() {
  /**
   * Index 0 is purpose and index 1 is value; the when branches in fromJson depend on this order.
   */
  private val options: Options = Options.of("purpose", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "purpose")

  public override fun fromJson(reader: JsonReader): PutCommunicationPreferenceDto {
    var purpose: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // One stringAdapter serves both fields, and a JSON null for either throws here rather than
        // being stored.
        0 -> purpose = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purpose",
            "purpose", reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
      }
    }
    reader.endObject()
    // purpose is checked before value, so an object missing both reports purpose.
    return PutCommunicationPreferenceDto(
        purpose = purpose ?: throw Util.missingProperty("purpose", "purpose", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * Both properties are non-null Strings, so once the object itself is checked no other null
   * handling is needed.
   */
  public override fun toJson(writer: JsonWriter, value_: PutCommunicationPreferenceDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("purpose")
    stringAdapter.toJson(writer, value_.purpose)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(PutCommunicationPreferenceDto)"
}
