/*
 * Converts PutSimStateDto to and from a JSON object with a single string member, isBlocked.
 * fromJson walks the object's names and matches each against a prebuilt options table, and toJson
 * writes the same single member back. Both hand the string value to an adapter taken from the
 * Moshi instance passed in at construction.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PutSimStateDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PutSimStateDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isBlocked")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "isBlocked")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter").append("(").append("PutSimStateDto").append(")") }

  public override fun fromJson(reader: JsonReader): PutSimStateDto {
    var isBlocked: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here fails at once with unexpectedNull, while a missing key only fails
          // after the loop with missingProperty; a repeated key keeps the last value read.
          isBlocked = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBlocked",
              "isBlocked", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PutSimStateDto(
      isBlocked = isBlocked ?: throw Util.missingProperty("isBlocked", "isBlocked", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PutSimStateDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isBlocked")
    stringAdapter.toJson(writer, value_.isBlocked)
    writer.endObject()
  }
}
