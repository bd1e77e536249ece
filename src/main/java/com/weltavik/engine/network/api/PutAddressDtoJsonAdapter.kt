/*
 * Converts PutAddressDto to and from a JSON object. fromJson matches names in any order against
 * the options table, keeps each value in a local, and builds the object only after endObject, so
 * required fields are checked once the whole object is read. toJson writes all seven properties
 * back in a fixed order.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options

public class PutAddressDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PutAddressDto>() {
  /**
   * Positions in this list are the indices selectName returns, and the when branches in fromJson
   * match on them, so reordering these names means renumbering those branches.
   */
  private val options: Options = Options.of("houseNumber", "street", "town",
      "county", "postCode", "country", "oneTimePasscode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "houseNumber")

  /**
   * This is kept separate from stringAdapter so that a JSON null for county is stored instead of
   * rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "county")

  public override fun fromJson(reader: JsonReader): PutAddressDto {
    var houseNumber: String? = null
    var street: String? = null
    var town: String? = null
    var county: String? = null
    var postCode: String? = null
    var country: String? = null
    var oneTimePasscode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, which leaves the reader on the next
          // name.
          reader.skipValue()
        }
        // A present but null value throws here. For example, {"houseNumber": null} fails inside
        // the loop, while an absent houseNumber fails only after it.
        0 -> houseNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("houseNumber",
            "houseNumber", reader)
        1 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street",
            reader)
        2 -> town = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("town", "town",
            reader)
        // An explicit null and an absent county both leave this null, and neither is an error.
        3 -> county = nullableStringAdapter.fromJson(reader)
        4 -> postCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postCode",
            "postCode", reader)
        5 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)
        6 -> oneTimePasscode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oneTimePasscode",
            "oneTimePasscode", reader)
      }
    }
    reader.endObject()
    // Any required local still null here was never seen, so missingProperty throws. The checks run
    // in argument order, starting with houseNumber.
    return PutAddressDto(
        houseNumber = houseNumber ?: throw Util.missingProperty("houseNumber", "houseNumber",
            reader),
        street = street ?: throw Util.missingProperty("street", "street", reader),
        town = town ?: throw Util.missingProperty("town", "town", reader),
        county = county,
        postCode = postCode ?: throw Util.missingProperty("postCode", "postCode", reader),
        country = country ?: throw Util.missingProperty("country", "country", reader),
        oneTimePasscode = oneTimePasscode ?: throw Util.missingProperty("oneTimePasscode",
            "oneTimePasscode", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PutAddressDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("houseNumber")
    stringAdapter.toJson(writer, value_.houseNumber)
    writer.name("street")
    stringAdapter.toJson(writer, value_.street)
    writer.name("town")
    stringAdapter.toJson(writer, value_.town)
    writer.name("county")
    // A null county is written as "county": null or dropped, depending on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.county)
    writer.name("postCode")
    stringAdapter.toJson(writer, value_.postCode)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("oneTimePasscode")
    stringAdapter.toJson(writer, value_.oneTimePasscode)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(PutAddressDto)"
}
