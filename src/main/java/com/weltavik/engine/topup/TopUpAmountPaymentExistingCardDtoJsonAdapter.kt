/*
 * Reads and writes a TopUpAmountPaymentExistingCardDto as a JSON object with the single key
 * tokenizedCardNo, using Moshi's String adapter for the value. fromJson keeps only that key and
 * skips all others. toJson refuses a null DTO.
 */
package com.weltavik.engine.topup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class TopUpAmountPaymentExistingCardDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<TopUpAmountPaymentExistingCardDto>() {

    private val options: JsonReader.Options  = JsonReader.Options.of("tokenizedCardNo")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tokenizedCardNo")

    override fun fromJson(reader: JsonReader): TopUpAmountPaymentExistingCardDto? {
        reader.beginObject()
        var tokenizedCardNo: String? = null
         while (reader.hasNext()) {
            // selectName returns the key's index in options, here 0 for tokenizedCardNo, or -1 for
            // any other name. For -1 both the name and the value are skipped, so the reader stays
            // aligned. A repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> tokenizedCardNo = this.stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If the key never appears, tokenizedCardNo is still null when the DTO is built.
        return TopUpAmountPaymentExistingCardDto(tokenizedCardNo)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: TopUpAmountPaymentExistingCardDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tokenizedCardNo")
        this.stringAdapter.toJson(writer, value.tokenizedCardNo)
        writer.endObject()
    }

    override fun toString(): String {
        val annotation: String = "GeneratedJsonAdapter(TopUpAmountPaymentExistingCardDto)"
        val sendEventForVirtualView: Int = 55
        val id = StringBuilder(sendEventForVirtualView)
        id.append(annotation)
        return id.toString()
    }
}
