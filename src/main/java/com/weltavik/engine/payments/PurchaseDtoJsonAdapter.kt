/*
 * Reads and writes PurchaseDto as a JSON object with the keys amount, date and description, all
 * three required. The field adapters come from the Moshi instance at construction. fromJson
 * gathers values in any key order, then checks them and builds the object. toJson always emits
 * amount, date and description, in that order.
 */
package com.weltavik.engine.payments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options as Dispatcher
import java.util.Date

public class PurchaseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseDto>() {
  /**
   * This key order fixes the indices 0 to 2 matched in fromJson and differs from the constructor's
   * order, which is why the build step uses named arguments.
   */
  private val options: Dispatcher = Dispatcher.of("amount", "date",
      "description")

  private val amountAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, kotlin.collections.emptySet(), "amount")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
      kotlin.collections.emptySet<Annotation>(), "date")

  private val descriptionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet<Annotation>(), "description")

  public override fun fromJson(reader: JsonReader): PurchaseDto {
    var amount: Long? = null
    var date: Date? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        // date is non-null in this type, so an explicit null is rejected here as well.
        1 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        2 -> description = descriptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments are evaluated as written, so when several keys are absent the error names
    // amount first, then date, then description.
    return PurchaseDto(amount = amount ?: throw Util.missingProperty("amount", "amount", reader), date = date ?:
        throw Util.missingProperty("date", "date", reader), description = description ?:
        throw Util.missingProperty("description", "description", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: PurchaseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.name("description")
    descriptionAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  /**
   * 33 = 21 prefix characters + 11 for the type name + 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PurchaseDto").append(')') }
}
