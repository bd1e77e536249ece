/*
 * Converts between a JSON object and LeavingCostsDto, reading both amounts through one Long
 * adapter from the given Moshi instance. fromJson takes members in any order and skips unknown
 * ones. It throws on an explicit null or, once the object ends, on a missing amount. toJson writes
 * both amounts in a fixed order.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LeavingCostsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LeavingCostsDto>() {
    /**
     * Index 0 is lineRentalAmount and 1 is extraChargesAmount, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lineRentalAmount", "extraChargesAmount")

    /**
     * One adapter serves both fields since both are Long.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "lineRentalAmount")

  public override fun fromJson(reader: JsonReader): LeavingCostsDto {
    reader.beginObject()

    var lineRentalAmount: Long? = null
    var extraChargesAmount: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lineRentalAmount = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lineRentalAmount", "lineRentalAmount", reader)
        1 -> extraChargesAmount = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("extraChargesAmount", "extraChargesAmount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"lineRentalAmount":500} fails naming extraChargesAmount; a repeated key keeps its last
    // value.
    return LeavingCostsDto(
        lineRentalAmount = lineRentalAmount ?: throw
            Util.missingProperty("lineRentalAmount", "lineRentalAmount", reader),
        extraChargesAmount = extraChargesAmount ?: throw
            Util.missingProperty("extraChargesAmount", "extraChargesAmount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LeavingCostsDto?) {
    // Null input is refused instead of being written as JSON null.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("lineRentalAmount")
    longAdapter.toJson(writer, value_.lineRentalAmount)
    writer.name("extraChargesAmount")
    longAdapter.toJson(writer, value_.extraChargesAmount)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LeavingCostsDto")
      append(')')
    }

}
