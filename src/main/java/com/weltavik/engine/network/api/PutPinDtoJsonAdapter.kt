/*
 * Maps PutPinDto to and from a JSON object with two required strings, pin and oneTimePasscode.
 * fromJson accepts the names in any order, skips unknown ones, and fails on a null or absent
 * field. toJson writes pin then oneTimePasscode.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options

public class PutPinDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PutPinDto>() {
  /**
   * Index 0 is pin and index 1 is oneTimePasscode, matching the when branches below.
   */
  private val options: Options = Options.of("pin", "oneTimePasscode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pin")

  public override fun fromJson(reader: JsonReader): PutPinDto {
    var pin: String? = null
    var oneTimePasscode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // nextString also returns a bare JSON number in string form, so 42 becomes "42"; only a
        // quoted value such as "0042" keeps its leading zeros.
        0 -> pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin", reader)
        1 -> oneTimePasscode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oneTimePasscode",
            "oneTimePasscode", reader)
      }
    }
    reader.endObject()
    // pin is checked before oneTimePasscode, so an empty object reports pin as missing.
    return PutPinDto(
        pin = pin ?: throw Util.missingProperty("pin", "pin", reader),
        oneTimePasscode = oneTimePasscode ?: throw Util.missingProperty("oneTimePasscode",
            "oneTimePasscode", reader)
    )
  }

  /**
   * Nothing here alters the pin, so a value read as "0042" is written back exactly as "0042".
   */
  public override fun toJson(writer: JsonWriter, value_: PutPinDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pin")
    stringAdapter.toJson(writer, value_.pin)
    writer.name("oneTimePasscode")
    stringAdapter.toJson(writer, value_.oneTimePasscode)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(PutPinDto)"
}
