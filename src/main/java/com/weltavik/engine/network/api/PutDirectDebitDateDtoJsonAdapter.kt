/*
 * Maps PutDirectDebitDateDto to and from a JSON object whose only required property is the integer
 * date. Unknown names are skipped on reading, and writing emits just date.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options

public class PutDirectDebitDateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PutDirectDebitDateDto>()
    {
  private val options: Options = Options.of("date")

  /**
   * Reads through JsonReader.nextInt, so a number outside the Int range, such as 2147483648, fails
   * instead of wrapping.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "date")

  public override fun fromJson(reader: JsonReader): PutDirectDebitDateDto {
    var date: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> date = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
      }
    }
    reader.endObject()
    // {"date": null} has already thrown inside the loop, while {} reaches here with date still
    // null and throws missingProperty.
    return PutDirectDebitDateDto(
        date = date ?: throw Util.missingProperty("date", "date", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PutDirectDebitDateDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    intAdapter.toJson(writer, value_.date)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(PutDirectDebitDateDto)"
}
