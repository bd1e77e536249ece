/*
 * Parses and writes one DataItemsDto JSON object in which all five keys are required. fromJson
 * collects values into nullable locals while walking the object and ignores any key not listed in
 * options. Only after endObject does it check that every local was filled. It throws
 * Util.missingProperty for the first gap in constructor order. toJson writes the keys in the same
 * order as options.
 */
package com.weltavik.engine.network.api

import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataItemsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DataItemsDto>() {
  /**
   * Matching is by exact name, so a key such as DataUsed falls into the skip branch and never
   * fills dataUsed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dataUsed", "dataType", "charge", "isExtraCharge", "date")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "dataUsed")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dataType")

  /**
   * charge is read as a whole Long, so a fractional JSON number such as 1.5 fails here instead of
   * being rounded.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "charge")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isExtraCharge")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "date")

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("DataItemsDto").append(')')
  }

  /**
   * Example: an object with dataUsed 1.5, a dataType, charge 200, isExtraCharge false and a date
   * builds normally. Leaving out isExtraCharge ends in missingProperty for isExtraCharge.
   */
  override fun fromJson(reader: JsonReader): DataItemsDto {
    var dataUsed: Double? = null
    var dataType: String? = null
    var charge: Long? = null
    var isExtraCharge: Boolean? = null
    var date: Date? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dataUsed = doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("dataUsed", "dataUsed", reader)
        1 -> dataType = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("dataType", "dataType", reader)
        2 -> charge = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("charge", "charge", reader)
        3 -> isExtraCharge = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isExtraCharge", "isExtraCharge", reader)
        // A null value for any key is rejected at once with unexpectedNull, before the remaining
        // keys are read.
        4 -> date = dateAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("date", "date", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DataItemsDto(
        dataUsed = dataUsed ?: throw Util.missingProperty("dataUsed", "dataUsed", reader),
        dataType = dataType ?: throw Util.missingProperty("dataType", "dataType", reader),
        charge = charge ?: throw Util.missingProperty("charge", "charge", reader),
        isExtraCharge = isExtraCharge ?: throw Util.missingProperty("isExtraCharge", "isExtraCharge", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader)
    )
  }

  /**
   * Output always holds all five keys, since none of the DTO's values can be null.
   */
  override fun toJson(writer: JsonWriter, value: DataItemsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataUsed")
    doubleAdapter.toJson(writer, value.dataUsed)
    writer.name("dataType")
    stringAdapter.toJson(writer, value.dataType)
    writer.name("charge")
    longAdapter.toJson(writer, value.charge)
    writer.name("isExtraCharge")
    booleanAdapter.toJson(writer, value.isExtraCharge)
    writer.name("date")
    dateAdapter.toJson(writer, value.date)
    writer.endObject()
  }
}
