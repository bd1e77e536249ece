/*
 * Reads and writes VerifySubscriptionResultDto, whose one field oneTimePasscode is optional. A
 * missing name and a JSON null both leave it null, and no missing-field check follows endObject.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifySubscriptionResultDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerifySubscriptionResultDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("oneTimePasscode")

  /**
   * It is typed String? so fromJson can store a null result directly, unlike the non-null string
   * adapter used for the switch request.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "oneTimePasscode")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("VerifySubscriptionResultDto").append(')') }

  override fun fromJson(reader: JsonReader): VerifySubscriptionResultDto {
    var oneTimePasscode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> oneTimePasscode = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerifySubscriptionResultDto(
        oneTimePasscode = oneTimePasscode
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifySubscriptionResultDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name is written even when the passcode is null, and that null goes to the string adapter
    // unchanged.
    writer.name("oneTimePasscode")
    stringAdapter.toJson(writer, value_.oneTimePasscode)
    writer.endObject()
  }
}
