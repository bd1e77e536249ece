/*
 * Reads and writes RelinkSubscriptionDto as a JSON object with four members. fromJson collects
 * each member into a nullable local as it appears, in any order, and builds the object only once
 * the whole JSON object is consumed, so any absent member raises missingProperty. toJson writes
 * the members in declaration order. The three strings share one adapter and the date uses a
 * second, and both are fetched from Moshi when this adapter is built.
 */
package com.weltavik.engine.network.api

import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RelinkSubscriptionDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RelinkSubscriptionDto>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("number", "lastName", "dob", "oneTimePasscode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "number")

  /**
   * Moshi has no built-in adapter for java.util.Date, so the Moshi instance given to this class
   * must have one registered, or building this adapter fails.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "dob")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter").append("(").append("RelinkSubscriptionDto").append(")") }

  public override fun fromJson(reader: JsonReader): RelinkSubscriptionDto {
    var number: String? = null
    var lastName: String? = null
    var dob: Date? = null
    var oneTimePasscode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the name in options, so 0 to 3 map to number, lastName,
      // dob and oneTimePasscode in that order; changing the order of options means renumbering
      // these branches.
      when (reader.selectName(options)) {
        0 -> {
          number = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("number", "number", reader)
        }
        1 -> {
          lastName = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("lastName", "lastName", reader)
        }
        2 -> {
          dob = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dob", "dob", reader)
        }
        3 -> {
          oneTimePasscode = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("oneTimePasscode", "oneTimePasscode", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RelinkSubscriptionDto(
      number = number ?: throw Util.missingProperty("number", "number", reader),
      lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
      dob = dob ?: throw Util.missingProperty("dob", "dob", reader),
      oneTimePasscode = oneTimePasscode ?: throw Util.missingProperty("oneTimePasscode",
          "oneTimePasscode", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RelinkSubscriptionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("dob")
    dateAdapter.toJson(writer, value_.dob)
    writer.name("oneTimePasscode")
    stringAdapter.toJson(writer, value_.oneTimePasscode)
    writer.endObject()
  }
}
