/*
 * Reads and writes PurchaseAddonDto as a JSON object whose only used key is id. fromJson ignores
 * every other key and fails if id is absent or null; toJson writes exactly that one key.
 */
package com.weltavik.engine.payments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options as Dispatcher

public class PurchaseAddonDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseAddonDto>() {
  private val options: Dispatcher = Dispatcher.of("id")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet<Annotation>(), "id")

  public override fun fromJson(reader: JsonReader): PurchaseAddonDto {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is rejected at once with unexpectedNull, while an absent key is caught
        // after the loop by missingProperty.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PurchaseAddonDto(id ?: throw Util.missingProperty("id", "id", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: PurchaseAddonDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 38 is the exact length: 21 for the prefix, 16 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PurchaseAddonDto").append(')') }
}
