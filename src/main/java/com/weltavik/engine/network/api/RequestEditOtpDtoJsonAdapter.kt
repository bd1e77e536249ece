/*
 * Converts RequestEditOtpDto to and from a JSON object whose only member is usage. The one-entry
 * options table makes selectName yield 0 for usage and -1 for anything else, which is skipped.
 * toJson writes usage through the same string adapter.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RequestEditOtpDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestEditOtpDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("usage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "usage")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter").append("(").append("RequestEditOtpDto").append(")") }

  public override fun fromJson(reader: JsonReader): RequestEditOtpDto {
    var usage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          usage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usage", "usage",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the presence check, so the whole object has been consumed even when
    // usage turns out to be missing and missingProperty is thrown.
    reader.endObject()
    return RequestEditOtpDto(
      usage = usage ?: throw Util.missingProperty("usage", "usage", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RequestEditOtpDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("usage")
    stringAdapter.toJson(writer, value_.usage)
    writer.endObject()
  }
}
