/*
 * Reads and writes the JSON object that holds the subscriptions list, and hands each element to
 * whatever adapter Moshi supplies for SubscriptionDto. fromJson ignores unknown keys and throws
 * when "subscriptions" is null or absent.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubscriptionsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionsDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("subscriptions")

  /**
   * The list type is built at runtime so each element is parsed and written by the adapter the
   * constructor's Moshi supplies for SubscriptionDto.
   */
  private val subscriptionsAdapter: JsonAdapter<List<SubscriptionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionDto::class.java), emptySet(),
          "subscriptions")

  override fun fromJson(reader: JsonReader): SubscriptionsDto {
    reader.beginObject()
    var subscriptions: List<SubscriptionDto>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          subscriptions = subscriptionsAdapter.fromJson(reader)
          // An empty array is accepted; only a JSON null is rejected here.
          if (subscriptions == null) {
            throw Util.unexpectedNull("subscriptions", "subscriptions", reader)
          }
        }
        -1 -> {
          // Skipping both name and value keeps the reader on the next key even when the unknown
          // value is nested.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A payload without the key fails here, after the object has been closed.
    return SubscriptionsDto(
        subscriptions = subscriptions ?: throw Util.missingProperty("subscriptions", "subscriptions", reader),
    )
  }

  /**
   * A null wrapper throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: SubscriptionsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriptions")
    subscriptionsAdapter.toJson(writer, value_.subscriptions)
    writer.endObject()
  }

  /**
   * 38 is the exact length: 21 for the prefix, 16 for "SubscriptionsDto" and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SubscriptionsDto").append(')')
    }
}
