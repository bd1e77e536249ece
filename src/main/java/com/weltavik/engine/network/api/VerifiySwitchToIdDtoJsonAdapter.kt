/*
 * Converts VerifiySwitchToIdDto to and from a JSON object with three string fields, all required
 * and none nullable. fromJson walks the object once, matches each name against options by index
 * and keeps the values in locals, then checks for missing fields only after endObject. toJson
 * writes the three names in a fixed order. One string adapter, taken from the Moshi instance,
 * serves all three fields.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifiySwitchToIdDtoJsonAdapter(moshi: Moshi) : JsonAdapter<VerifiySwitchToIdDto>() {
  /**
   * Each name's position here is the case number that selectName returns in fromJson, so
   * reordering this list means renumbering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("switchingType", "pacOrStac",
      "phoneNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "switchingType")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("VerifiySwitchToIdDto").append(')') }

  override fun fromJson(reader: JsonReader): VerifiySwitchToIdDto {
    var switchingType: String? = null
    var pacOrStac: String? = null
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here. A repeated name overwrites the earlier value, so
        // {"switchingType":"a","switchingType":"b"} keeps "b".
        0 -> switchingType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("switchingType", "switchingType", reader)
        1 -> pacOrStac = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pacOrStac", "pacOrStac", reader)
        2 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerifiySwitchToIdDto(
        switchingType = switchingType ?: throw Util.missingProperty("switchingType",
            "switchingType", reader),
        pacOrStac = pacOrStac ?: throw Util.missingProperty("pacOrStac", "pacOrStac", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifiySwitchToIdDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("switchingType")
    stringAdapter.toJson(writer, value_.switchingType)
    writer.name("pacOrStac")
    stringAdapter.toJson(writer, value_.pacOrStac)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
