/*
 * Reads and writes CurrentPlanDataDto as a JSON object, with a PayGDataDto nested under payGData.
 * Each adapter field is fetched from Moshi once in the constructor and reused on every call.
 * fromJson loops over the keys and dispatches on the index that selectName returns. Every field
 * except payGData must be present and non-null, or a Moshi exception ends parsing. toJson emits
 * the eight keys in declaration order.
 */
package com.weltavik.engine.network.api

import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentPlanDataDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CurrentPlanDataDto>() {
  /**
   * The index of each name here is its branch number in fromJson, so adding or reordering a key
   * means updating both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("planId", "startDate", "endDate", "callAllowance", "textAllowance",
      "dataAllowance", "price", "payGData")

  /**
   * Only planId uses it; the non-null String type means fromJson throws on a null read.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "planId")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "startDate")

  /**
   * callAllowance and textAllowance share this one adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "callAllowance")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "dataAllowance")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "price")

  /**
   * Declared nullable because payGData is optional; it is the only value fromJson accepts as null.
   */
  private val payGDataDtoAdapter: JsonAdapter<PayGDataDto?> = moshi.adapter(PayGDataDto::class.java, emptySet(), "payGData")

  /**
   * Capacity 40 matches the 21-character prefix plus 18 for CurrentPlanDataDto plus the closing
   * bracket.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("CurrentPlanDataDto").append(')')
  }

  override fun fromJson(reader: JsonReader): CurrentPlanDataDto {
    var planId: String? = null
    var startDate: Date? = null
    var endDate: Date? = null
    var callAllowance: Int? = null
    var textAllowance: Int? = null
    var dataAllowance: Double? = null
    var price: Long? = null
    var payGData: PayGDataDto? = null

    reader.beginObject()
    // A key seen twice keeps its last value, because each branch simply overwrites the local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> planId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("planId", "planId", reader)
        1 -> startDate = dateAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("startDate", "startDate", reader)
        2 -> endDate = dateAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("endDate", "endDate", reader)
        3 -> callAllowance = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("callAllowance", "callAllowance", reader)
        4 -> textAllowance = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("textAllowance", "textAllowance", reader)
        5 -> dataAllowance = doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("dataAllowance", "dataAllowance", reader)
        6 -> price = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("price", "price", reader)
        // No null check here: an absent key and an explicit null both leave payGData null.
        7 -> payGData = payGDataDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after the whole object is consumed, so a missing planId is
    // reported after endObject through Util.missingProperty.
    reader.endObject()
    return CurrentPlanDataDto(
        planId = planId ?: throw Util.missingProperty("planId", "planId", reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        callAllowance = callAllowance ?: throw Util.missingProperty("callAllowance", "callAllowance", reader),
        textAllowance = textAllowance ?: throw Util.missingProperty("textAllowance", "textAllowance", reader),
        dataAllowance = dataAllowance ?: throw Util.missingProperty("dataAllowance", "dataAllowance", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        payGData = payGData
    )
  }

  /**
   * Passing null throws at once; callers that need JSON null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: CurrentPlanDataDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("planId")
    stringAdapter.toJson(writer, value.planId)
    writer.name("startDate")
    dateAdapter.toJson(writer, value.startDate)
    writer.name("endDate")
    dateAdapter.toJson(writer, value.endDate)
    writer.name("callAllowance")
    intAdapter.toJson(writer, value.callAllowance)
    writer.name("textAllowance")
    intAdapter.toJson(writer, value.textAllowance)
    writer.name("dataAllowance")
    doubleAdapter.toJson(writer, value.dataAllowance)
    writer.name("price")
    longAdapter.toJson(writer, value.price)
    writer.name("payGData")
    // A null payGData goes to the nested adapter's toJson, and the writer's serializeNulls setting
    // decides whether the key appears.
    payGDataDtoAdapter.toJson(writer, value.payGData)
    writer.endObject()
  }
}
