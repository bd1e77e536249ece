/*
 * Maps RelinkSubscriptionResultDto to and from a JSON object with one string member,
 * subscriptionId. fromJson loops over the members, keeps the last subscriptionId seen and skips
 * anything else, then fails with missingProperty if it never appeared; toJson emits the single
 * member.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RelinkSubscriptionResultDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RelinkSubscriptionResultDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subscriptionId")

  /**
   * The capacity of 49 equals the length of the text appended: 20 characters, two parentheses and
   * the 27-character type name.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter").append("(").append("RelinkSubscriptionResultDto").append(")") }

  public override fun fromJson(reader: JsonReader): RelinkSubscriptionResultDto {
    var subscriptionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          subscriptionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionId",
              "subscriptionId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RelinkSubscriptionResultDto(
      subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId",
          "subscriptionId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RelinkSubscriptionResultDto?) {
    // A null value is rejected rather than written as JSON null; wrapping the adapter with
    // nullSafe() lets Moshi write null without calling this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriptionId")
    stringAdapter.toJson(writer, value_.subscriptionId)
    writer.endObject()
  }
}
