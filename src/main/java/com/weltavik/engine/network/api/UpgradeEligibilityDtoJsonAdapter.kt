package com.weltavik.engine.network.api

import com.lansano.otpublishers.headless.Internal.Helper.b_2

import java.util.Date

import nv.i0_2
import nv.s_2
import nv.w_2
import nv.z_2

import pv.e_2

import app.consent6.t_2

class UpgradeEligibilityDtoJsonAdapter(moshi: i0_2) : s_2<UpgradeEligibilityDto>() {
    /**
     * Branch 0 is reason and 1 is upgradePossibleDate; keep indices in step with this order.
     */
    private val options: t_2 = t_2.D("reason", "upgradePossibleDate")
    
    private val stringAdapter: s_2<String> = moshi.b(String::class.java, emptySet(),
            "reason")
    
    private val dateAdapter: s_2<Date> = moshi.b(Date::class.java, emptySet(),
            "upgradePossibleDate")
    
    override fun b(reader: w_2): UpgradeEligibilityDto? {
        reader.g()
        var reason: String? = null
        var upgradePossibleDate: Date? = null
        while (reader.C()) {
            // -1 is an unlisted name and sets nothing; a repeated key keeps its last value.
            when (reader.a0(options)) {
                -1 -> {
                    reader.b0()
                    reader.c0()
                }
                0 -> reason = stringAdapter.b(reader)
                        ?: throw e_2.m("reason", "reason", reader)
                1 -> upgradePossibleDate = dateAdapter.b(reader)
                        ?: throw e_2.m("upgradePossibleDate", "upgradePossibleDate",
                        reader)
            }
        }
        reader.n()

        // reason is checked before upgradePossibleDate, so with both absent the error names
        // reason.
        if (reason == null) {
            throw e_2.g("reason", "reason", reader)
        }

        return UpgradeEligibilityDto(reason = reason, upgradePossibleDate = upgradePossibleDate ?:
        throw e_2.g("upgradePossibleDate", "upgradePossibleDate", reader))
    }
    
    override fun e(writer: z_2, value_: UpgradeEligibilityDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.x("reason")
        stringAdapter.e(writer, value_.reason)
        writer.x("upgradePossibleDate")
        dateAdapter.e(writer, value_.upgradePossibleDate)
        writer.l()
    }
    
    override fun toString(): String = b_2.l(43, "GeneratedJsonAdapter(UpgradeEligibilityDto)")
}
