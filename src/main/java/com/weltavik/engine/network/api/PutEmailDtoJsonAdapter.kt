/*
 * Maps PutEmailDto to and from a JSON object with two required strings, newEmail and
 * oneTimePasscode. fromJson reads names in any order, drops unknown ones, and rejects a null or
 * missing field. toJson writes newEmail then oneTimePasscode.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options

public class PutEmailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PutEmailDto>() {
  /**
   * Index 0 is newEmail and index 1 is oneTimePasscode, matching the branches in fromJson.
   */
  private val options: Options = Options.of("newEmail", "oneTimePasscode")

  /**
   * The "newEmail" label only names errors raised while the adapter is looked up; the same adapter
   * also parses oneTimePasscode.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "newEmail")

  public override fun fromJson(reader: JsonReader): PutEmailDto {
    var newEmail: String? = null
    var oneTimePasscode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // If newEmail appears twice, the later value overwrites the earlier one.
        0 -> newEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newEmail",
            "newEmail", reader)
        1 -> oneTimePasscode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oneTimePasscode",
            "oneTimePasscode", reader)
      }
    }
    reader.endObject()
    // newEmail is checked first, so an object carrying neither field reports newEmail as missing.
    return PutEmailDto(
        newEmail = newEmail ?: throw Util.missingProperty("newEmail", "newEmail", reader),
        oneTimePasscode = oneTimePasscode ?: throw Util.missingProperty("oneTimePasscode",
            "oneTimePasscode", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PutEmailDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newEmail")
    stringAdapter.toJson(writer, value_.newEmail)
    writer.name("oneTimePasscode")
    stringAdapter.toJson(writer, value_.oneTimePasscode)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(PutEmailDto)"
}
