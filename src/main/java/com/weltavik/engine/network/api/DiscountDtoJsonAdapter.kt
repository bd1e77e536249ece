/*
 * Converts between a JSON object and DiscountDto with three delegate adapters taken from the given
 * Moshi instance. fromJson collects members in any order and rejects an explicit null at once.
 * After the object ends, it rejects any of the three that never appeared. toJson writes all three
 * in a fixed order.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

public class DiscountDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscountDto>() {
    /**
     * Indexes 0 to 2 here must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceCode", "servicePrice",
        "expiryDate")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "serviceCode")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "servicePrice")

    /**
     * Construction fails unless the Moshi instance can supply a LocalDate adapter.
     */
    private val localDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "expiryDate")

  public override fun fromJson(reader: JsonReader): DiscountDto {
    reader.beginObject()

    var serviceCode: String? = null
    var servicePrice: Long? = null
    var expiryDate: LocalDate? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> serviceCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceCode",
            "serviceCode", reader)
        1 -> servicePrice = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("servicePrice",
            "servicePrice", reader)
        2 -> expiryDate = localDateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("expiryDate", "expiryDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unmatched names remain unread after selectName, hence skipName before skipValue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"serviceCode":"X","servicePrice":100} fails naming expiryDate; a repeated key
    // keeps its last value.
    return DiscountDto(
        serviceCode = serviceCode ?: throw Util.missingProperty("serviceCode", "serviceCode",
            reader),
        servicePrice = servicePrice ?: throw Util.missingProperty("servicePrice", "servicePrice",
            reader),
        expiryDate = expiryDate ?: throw Util.missingProperty("expiryDate", "expiryDate", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DiscountDto?) {
    // A null value is refused here instead of being written as JSON null.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("serviceCode")
    stringAdapter.toJson(writer, value_.serviceCode)
    writer.name("servicePrice")
    longAdapter.toJson(writer, value_.servicePrice)
    writer.name("expiryDate")
    localDateAdapter.toJson(writer, value_.expiryDate)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DiscountDto")
      append(')')
    }

}
