/*
 * Converts PaymentDto to and from a JSON object with the keys charge, date, paymentReceived and
 * paymentMethod. The four per-field adapters are fetched from the Moshi instance once, at
 * construction, and reused on every call. fromJson collects values into local nullables while it
 * scans the keys, then builds the object. toJson writes all four keys in a fixed order. charge and
 * paymentReceived are required, while date and paymentMethod may be absent or null.
 */
package com.weltavik.engine.payments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options as Dispatcher
import java.util.Date

public class PaymentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentDto>() {
  /**
   * selectName returns a key's position in this list, so indices 0 to 3 must stay aligned with the
   * branches in fromJson; any other key yields -1.
   */
  private val options: Dispatcher = Dispatcher.of("charge", "date",
      "paymentReceived", "paymentMethod")

  private val chargeAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, kotlin.collections.emptySet(), "charge")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
      kotlin.collections.emptySet<Annotation>(), "date")

  private val paymentReceivedAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, kotlin.collections.emptySet(), "paymentReceived")

  private val paymentMethodAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet<Annotation>(), "paymentMethod")

  public override fun fromJson(reader: JsonReader): PaymentDto {
    var charge: Long? = null
    var date: Date? = null
    var paymentReceived: Boolean? = null
    var paymentMethod: String? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a non-null property is rejected here and does not wait for the
        // missing-property check below.
        0 -> charge = chargeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("charge", "charge",
            reader)
        1 -> date = dateAdapter.fromJson(reader)
        2 -> paymentReceived = paymentReceivedAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paymentReceived", "paymentReceived", reader)
        3 -> paymentMethod = paymentMethodAdapter.fromJson(reader)
        -1 -> {
          // Both the unknown name and its whole value, including nested objects or arrays, are
          // consumed, so the next iteration starts at a key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // charge and paymentReceived are required; an absent key throws, naming the first missing one
    // in argument order.
    return PaymentDto(charge ?: throw Util.missingProperty("charge", "charge", reader), date,
        paymentReceived ?:
        throw Util.missingProperty("paymentReceived", "paymentReceived", reader), paymentMethod)
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("charge")
    chargeAdapter.toJson(writer, value_.charge)
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.name("paymentReceived")
    paymentReceivedAdapter.toJson(writer, value_.paymentReceived)
    writer.name("paymentMethod")
    paymentMethodAdapter.toJson(writer, value_.paymentMethod)
    writer.endObject()
  }

  /**
   * The capacity 32 is the exact length: 21 characters of prefix, 10 of the type name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PaymentDto").append(')') }
}
