/*
 * Reads and writes TopupPostDto as a JSON object with the keys returnURL, amount and saveCard, all
 * required. fromJson accepts the keys in any order and ignores other keys. It throws at once on an
 * explicit null, or after the object closes if a key is absent. toJson writes the three keys in
 * the order returnURL, amount, saveCard.
 */
package com.weltavik.engine.payments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options as Dispatcher

public class TopupPostDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TopupPostDto>() {
  /**
   * Indices 0 to 2 follow this list, not the constructor, which takes amount first.
   */
  private val options: Dispatcher = Dispatcher.of("returnURL", "amount",
      "saveCard")

  private val returnURLAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet<Annotation>(), "returnURL")

  private val amountAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, kotlin.collections.emptySet(), "amount")

  private val saveCardAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, kotlin.collections.emptySet(), "saveCard")

  public override fun fromJson(reader: JsonReader): TopupPostDto {
    var returnURL: String? = null
    var amount: Long? = null
    var saveCard: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the value read before it.
        0 -> returnURL = returnURLAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("returnURL", "returnURL", reader)
        1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        2 -> saveCard = saveCardAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("saveCard", "saveCard", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments are evaluated left to right, so a body missing every key reports returnURL,
    // and one missing only amount and saveCard reports amount.
    return TopupPostDto(returnURL = returnURL ?: throw Util.missingProperty("returnURL", "returnURL", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader), saveCard = saveCard ?:
        throw Util.missingProperty("saveCard", "saveCard", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: TopupPostDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("returnURL")
    returnURLAdapter.toJson(writer, value_.returnURL)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("saveCard")
    saveCardAdapter.toJson(writer, value_.saveCard)
    writer.endObject()
  }

  /**
   * 34 = 21 prefix characters + 12 for the type name + 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TopupPostDto").append(')') }
}
