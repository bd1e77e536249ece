package com.weltavik.engine.network.api

import com.lansano.otpublishers.headless.Internal.Helper.b_2

import java.util.Date

import nv.i0_2
import nv.s_2
import nv.w_2
import nv.z_2

import pv.e_2

import app.consent6.t_2

class TextsItemsDtoJsonAdapter(moshi: i0_2) : s_2<TextsItemsDto>() {
    /**
     * Branch numbers in b follow this order of names; reorder both together or values land in the
     * wrong fields.
     */
    private val options: t_2 = t_2.D("numberTexted", "type", "charge",
            "isExtraCharge", "date")
    
    private val stringAdapter: s_2<String> = moshi.b(String::class.java, emptySet(),
            "numberTexted")
    
    private val longAdapter: s_2<Long> = moshi.b(Long::class.javaPrimitiveType,
            emptySet(), "charge")
    
    private val booleanAdapter: s_2<Boolean> = moshi.b(Boolean::class.javaPrimitiveType,
            emptySet(), "isExtraCharge")
    
    private val dateAdapter: s_2<Date> = moshi.b(Date::class.java, emptySet(), "date")
    
    override fun b(reader: w_2): TextsItemsDto? {
        reader.g()
        var numberTexted: String? = null
        var type: String? = null
        var charge: Long? = null
        var isExtraCharge: Boolean? = null
        var date: Date? = null
        while (reader.C()) {
            // -1 is a name outside options: it sets nothing and raises no error. A repeated key
            // overwrites the earlier value.
            when (reader.a0(options)) {
                -1 -> {
                    reader.b0()
                    reader.c0()
                }
                // A key present with a JSON null fails here, before the object ends; a missing key
                // fails after the loop instead.
                0 -> numberTexted = stringAdapter.b(reader) ?: throw e_2.m("numberTexted", "numberTexted", reader)
                1 -> type = stringAdapter.b(reader) ?: throw e_2.m("type", "type", reader)
                2 -> charge = longAdapter.b(reader) ?: throw e_2.m("charge", "charge", reader)
                3 -> isExtraCharge = booleanAdapter.b(reader) ?: throw e_2.m("isExtraCharge", "isExtraCharge", reader)
                4 -> date = dateAdapter.b(reader) ?: throw e_2.m("date", "date", reader)
            }
        }
        reader.n()
        
        // Checks run in declaration order, so with several keys missing the error names
        // numberTexted first.
        if (numberTexted == null) {
            throw e_2.g("numberTexted", "numberTexted", reader)
        }

        if (type == null) {
            throw e_2.g("type", "type", reader)
        }
        
        return TextsItemsDto(
                numberTexted = numberTexted,
                type = type,
                charge = charge ?: throw e_2.g("charge", "charge", reader),
                isExtraCharge = isExtraCharge ?: throw e_2.g("isExtraCharge", "isExtraCharge", reader),
                date = date ?: throw e_2.g("date", "date", reader)
        )
    }
    
    /**
     * Null input throws rather than writing anything; keys are always emitted in this fixed order.
     */
    override fun e(writer: z_2,
                        value_: TextsItemsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.x("numberTexted")
        stringAdapter.e(writer, value_.numberTexted)
        writer.x("type")
        stringAdapter.e(writer, value_.type)
        writer.x("charge")
        longAdapter.e(writer, value_.charge)
        writer.x("isExtraCharge")
        booleanAdapter.e(writer, value_.isExtraCharge)
        writer.x("date")
        dateAdapter.e(writer, value_.date)
        writer.l()
    }
    
    override fun toString(): String = b_2.l(35, "GeneratedJsonAdapter(TextsItemsDto)")
}
