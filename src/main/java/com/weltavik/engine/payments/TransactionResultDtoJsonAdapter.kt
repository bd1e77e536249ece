/*
 * Reads and writes TransactionResultDto as a JSON object with the single key paymentSuccess.
 * fromJson skips any other key and throws if paymentSuccess is null or never appears; toJson
 * writes just that key.
 */
package com.weltavik.engine.payments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options as Dispatcher

public class TransactionResultDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionResultDto>() {
  private val options: Dispatcher = Dispatcher.of("paymentSuccess")

  private val paymentSuccessAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, kotlin.collections.emptySet(),
      "paymentSuccess")

  public override fun fromJson(reader: JsonReader): TransactionResultDto {
    var paymentSuccess: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> paymentSuccess = paymentSuccessAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paymentSuccess", "paymentSuccess", reader)
        -1 -> {
          // Unknown keys are dropped along with their values, so extra fields in the JSON do not
          // cause an error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransactionResultDto(paymentSuccess ?:
        throw Util.missingProperty("paymentSuccess", "paymentSuccess", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: TransactionResultDto?) {
    // A null argument throws instead of writing JSON null, and the message points callers to
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentSuccess")
    paymentSuccessAdapter.toJson(writer, value_.paymentSuccess)
    writer.endObject()
  }

  /**
   * 42 = 21 prefix characters + 20 for the type name + 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TransactionResultDto").append(')') }
}
