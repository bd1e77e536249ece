/*
 * Converts between JSON objects and TextsItemsDto with Moshi. The constructor resolves one child
 * adapter per value type, and fromJson and toJson pass each field through them in the order of the
 * options list. Reading collects each known key into a nullable local and skips unknown keys. The
 * object is built only once every field has been seen with a non-null value.
 */
package com.weltavik.engine.network.api

import com.lansano.otpublishers.headless.Internal.Helper.b_2

import java.util.Date

import com.squareup.moshi.Moshi as i0_2
import com.squareup.moshi.JsonAdapter as s_2
import com.squareup.moshi.JsonReader as w_2
import com.squareup.moshi.JsonWriter as z_2

import com.squareup.moshi.internal.Util as e_2

import com.squareup.moshi.JsonReader.Options as t_2

class TextsItemsDtoJsonAdapter(moshi: i0_2) : s_2<TextsItemsDto>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep the same order; adding a field means appending a name here and a branch
     * with the next index.
     */
    private val options: t_2 = t_2.of("numberTexted", "type", "charge",
            "isExtraCharge", "date")
    
    /**
     * Each child adapter is resolved once, here, so the Moshi instance must already handle every
     * type used, including Date, before this class is built.
     */
    private val stringAdapter: s_2<String> = moshi.adapter(String::class.java, emptySet(),
            "numberTexted")
    
    private val longAdapter: s_2<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "charge")
    
    private val booleanAdapter: s_2<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isExtraCharge")
    
    private val dateAdapter: s_2<Date> = moshi.adapter(Date::class.java, emptySet(), "date")
    
    override fun fromJson(reader: w_2): TextsItemsDto? {
        reader.beginObject()
        var numberTexted: String? = null
        var type: String? = null
        var charge: Long? = null
        var isExtraCharge: Boolean? = null
        var date: Date? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a key not in options without consuming it, so both
                    // the name and its whole value are skipped; an extra "id" key is simply
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for any field is rejected at once, and a repeated key
                // overwrites the earlier value.
                0 -> numberTexted = stringAdapter.fromJson(reader) ?: throw e_2.unexpectedNull("numberTexted", "numberTexted", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw e_2.unexpectedNull("type", "type", reader)
                2 -> charge = longAdapter.fromJson(reader) ?: throw e_2.unexpectedNull("charge", "charge", reader)
                3 -> isExtraCharge = booleanAdapter.fromJson(reader) ?: throw e_2.unexpectedNull("isExtraCharge", "isExtraCharge", reader)
                4 -> date = dateAdapter.fromJson(reader) ?: throw e_2.unexpectedNull("date", "date", reader)
            }
        }
        reader.endObject()
        
        // Missing keys are checked only after endObject, in declaration order, so
        // {"numberTexted":"x","type":"sms","charge":5} fails on isExtraCharge.
        if (numberTexted == null) {
            throw e_2.missingProperty("numberTexted", "numberTexted", reader)
        }

        if (type == null) {
            throw e_2.missingProperty("type", "type", reader)
        }
        
        return TextsItemsDto(
                numberTexted = numberTexted,
                type = type,
                charge = charge ?: throw e_2.missingProperty("charge", "charge", reader),
                isExtraCharge = isExtraCharge ?: throw e_2.missingProperty("isExtraCharge", "isExtraCharge", reader),
                date = date ?: throw e_2.missingProperty("date", "date", reader)
        )
    }
    
    override fun toJson(writer: z_2,
                        value_: TextsItemsDto?) {
        // A null DTO is refused rather than written as JSON null; callers needing that must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("numberTexted")
        stringAdapter.toJson(writer, value_.numberTexted)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("charge")
        longAdapter.toJson(writer, value_.charge)
        writer.name("isExtraCharge")
        booleanAdapter.toJson(writer, value_.isExtraCharge)
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.endObject()
    }
    
    override fun toString(): String = b_2.l(35, "GeneratedJsonAdapter(TextsItemsDto)")
}
