/*
 * Reads any JSON object into a new EmptyDto, discarding every member, and writes an empty object
 * {}.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EmptyDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmptyDto>() {
    /**
     * With no names listed, selectName returns -1 for every key, so each member takes the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun fromJson(reader: JsonReader): EmptyDto {
    // Anything other than an object, including null, fails at beginObject.
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmptyDto()
  }

  public override fun toJson(writer: JsonWriter, value_: EmptyDto?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.endObject()
  }

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("EmptyDto")
      append(')')
    }
}
