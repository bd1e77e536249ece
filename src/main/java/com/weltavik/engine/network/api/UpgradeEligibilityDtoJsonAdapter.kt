/*
 * Maps UpgradeEligibilityDto to and from a two-key JSON object with Moshi. fromJson reads reason
 * and upgradePossibleDate into nullable locals, skipping any other key, then requires both. toJson
 * writes them back in the same order.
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

class UpgradeEligibilityDtoJsonAdapter(moshi: i0_2) : s_2<UpgradeEligibilityDto>() {
    /**
     * Index 0 is reason and 1 is upgradePossibleDate, matching the when branches in fromJson.
     */
    private val options: t_2 = t_2.of("reason", "upgradePossibleDate")
    
    private val stringAdapter: s_2<String> = moshi.adapter(String::class.java, emptySet(),
            "reason")
    
    /**
     * Needs a Date adapter already registered on the Moshi instance passed in.
     */
    private val dateAdapter: s_2<Date> = moshi.adapter(Date::class.java, emptySet(),
            "upgradePossibleDate")
    
    override fun fromJson(reader: w_2): UpgradeEligibilityDto? {
        reader.beginObject()
        var reason: String? = null
        var upgradePossibleDate: Date? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here at once, whereas a missing key fails only after
                // endObject.
                0 -> reason = stringAdapter.fromJson(reader)
                        ?: throw e_2.unexpectedNull("reason", "reason", reader)
                1 -> upgradePossibleDate = dateAdapter.fromJson(reader)
                        ?: throw e_2.unexpectedNull("upgradePossibleDate", "upgradePossibleDate",
                        reader)
            }
        }
        reader.endObject()

        // Both keys are required: {"reason":"x"} passes this check but throws for
        // upgradePossibleDate in the constructor call.
        if (reason == null) {
            throw e_2.missingProperty("reason", "reason", reader)
        }

        return UpgradeEligibilityDto(reason = reason, upgradePossibleDate = upgradePossibleDate ?:
        throw e_2.missingProperty("upgradePossibleDate", "upgradePossibleDate", reader))
    }
    
    override fun toJson(writer: z_2, value_: UpgradeEligibilityDto?) {
        // A null DTO is rejected, so nullSafe() is needed to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.name("upgradePossibleDate")
        dateAdapter.toJson(writer, value_.upgradePossibleDate)
        writer.endObject()
    }
    
    override fun toString(): String = b_2.l(43, "GeneratedJsonAdapter(UpgradeEligibilityDto)")
}
