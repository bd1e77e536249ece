/*
 * Maps PutBillCapDto to and from a JSON object with one required amount property. fromJson ignores
 * every other name and fails if amount is null or absent; toJson writes only amount.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options

public class PutBillCapDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PutBillCapDto>() {
  private val options: Options = Options.of("amount")

  /**
   * Reads through JsonReader.nextLong, so a fractional value such as 12.5 fails instead of being
   * truncated.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "amount")

  public override fun fromJson(reader: JsonReader): PutBillCapDto {
    var amount: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> amount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
      }
    }
    reader.endObject()
    // An absent amount reaches this point as null and throws missingProperty. A null amount has
    // already thrown inside the loop.
    return PutBillCapDto(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PutBillCapDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    longAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(PutBillCapDto)"
}
