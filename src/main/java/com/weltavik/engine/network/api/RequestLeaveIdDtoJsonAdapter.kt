/*
 * Reads and writes RequestLeaveIdDto as a JSON object with switchingType and oneTimePasscode.
 * fromJson records in a bit mask whether oneTimePasscode appeared. If it did, the primary
 * constructor is called directly. Otherwise the defaults constructor is looked up by reflection,
 * cached, and left to fill in the default.
 */
package com.weltavik.engine.network.api

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RequestLeaveIdDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestLeaveIdDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("switchingType",
      "oneTimePasscode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "switchingType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "oneTimePasscode")

  @Volatile
  private var constructorRef: Constructor<RequestLeaveIdDto>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter").append("(").append("RequestLeaveIdDto").append(")") }

  public override fun fromJson(reader: JsonReader): RequestLeaveIdDto {
    var switchingType: String? = null
    var oneTimePasscode: String? = null
    // Every bit starts set, meaning absent. Bit 1 stands for oneTimePasscode, so seeing that
    // member clears the bit and turns -1 into 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          switchingType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("switchingType",
              "switchingType", reader)
        }
        1 -> {
          // Unlike switchingType, an explicit JSON null is accepted here and still counts as
          // present.
          oneTimePasscode = nullableStringAdapter.fromJson(reader)
          // Mark oneTimePasscode as present
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"switchingType":"x","oneTimePasscode":null} the mask is 0xfffffffd, and the direct
    // constructor receives null. For {"switchingType":"x"} the mask stays -1, and the else branch
    // runs.
    if (mask0 == 0xfffffffd.toInt()) {
      return RequestLeaveIdDto(
        switchingType = switchingType ?: throw Util.missingProperty("switchingType", "switchingType",
            reader),
        oneTimePasscode = oneTimePasscode
      )
    } else {
      // Absent properties take their defaults through the synthetic defaults constructor
      val localConstructor: Constructor<RequestLeaveIdDto> = this.constructorRef
          ?: RequestLeaveIdDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Because bit 1 is still set in the mask, the constructor applies the declared default for
      // oneTimePasscode; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
        switchingType ?: throw Util.missingProperty("switchingType", "switchingType", reader),
        oneTimePasscode,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RequestLeaveIdDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("switchingType")
    stringAdapter.toJson(writer, value_.switchingType)
    writer.name("oneTimePasscode")
    nullableStringAdapter.toJson(writer, value_.oneTimePasscode)
    writer.endObject()
  }
}
