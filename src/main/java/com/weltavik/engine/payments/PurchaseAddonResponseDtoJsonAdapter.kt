/*
 * Reads and writes PurchaseAddonResponseDto as a JSON object with the keys id and expiryDate. id
 * must be present and non-null, while expiryDate stays null when its key is absent or holds JSON
 * null. How a date is parsed and written is left to whichever Date adapter the Moshi instance
 * supplies.
 */
package com.weltavik.engine.payments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options as Dispatcher
import java.util.Date

public class PurchaseAddonResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseAddonResponseDto>() {
  private val options: Dispatcher = Dispatcher.of("id", "expiryDate")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet<Annotation>(), "id")

  private val expiryDateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
      kotlin.collections.emptySet<Annotation>(), "expiryDate")

  public override fun fromJson(reader: JsonReader): PurchaseAddonResponseDto {
    var id: String? = null
    var expiryDate: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // Unlike id, this has no null check, so an explicit null simply leaves expiryDate as null.
        1 -> expiryDate = expiryDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PurchaseAddonResponseDto(id ?: throw Util.missingProperty("id", "id", reader),
        expiryDate)
  }

  public override fun toJson(writer: JsonWriter, value_: PurchaseAddonResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("expiryDate")
    expiryDateAdapter.toJson(writer, value_.expiryDate)
    writer.endObject()
  }

  /**
   * 46 is the exact length: 21 for the prefix, 24 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PurchaseAddonResponseDto").append(')') }
}
