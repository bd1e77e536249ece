/*
 * Reads and writes AllowancesPayMDto as a JSON object through Moshi, covering seven fields with no
 * autoRenewal key. Three type adapters are looked up once at construction and shared by every
 * field of their type. fromJson dispatches each key by its index in options and skips unrecognised
 * keys. After the closing brace it demands all seven values, and toJson emits them in a fixed
 * order. An autoRenewal key in the JSON is therefore skipped here rather than rejected.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonReader.Options as Dispatcher
import com.lansano.otpublishers.headless.Internal.Helper.CommonHelper
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as JsonErrors
import java.io.IOException
import java.util.Date

class AllowancesPayMDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AllowancesPayMDto>() {
    /**
     * The position in this list is the index selectName returns, matched by the when branches 0 to
     * 6 below, so the two must change together.
     */
    val options: Dispatcher =
        Dispatcher.of("allowanceEndDate", "planDataAllowance",
            "totalRemainingData", "planMinutesAllowance", "totalRemainingMinutes",
            "planTextsAllowance", "totalRemainingTexts")
    /**
     * Needs a Date adapter registered on the supplied Moshi, since Moshi has none built in for
     * java.util.Date; without one the constructor throws.
     */
    val dateAdapter: JsonAdapter<Date> =
        moshi.adapter<Date>(Date::class.java, emptySet(), "allowanceEndDate")
    /**
     * Primitive double adapter shared by planDataAllowance and totalRemainingData; it rejects JSON
     * null on read, and a non-lenient writer rejects non-finite values.
     */
    val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(), "planDataAllowance")
    /**
     * Reads through nextInt, so all four count fields reject fractions or values outside Int
     * range, for example 2.5 or 2147483648.
     */
    val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "planMinutesAllowance")

    
    /**
     * The reader must be on an object; JSON null here throws from beginObject, so wrap with
     * nullSafe() where the payload may be null.
     */
    override fun fromJson(reader: JsonReader): AllowancesPayMDto {
        reader.beginObject()
        // Null means not yet seen; a key repeated in the JSON overwrites its earlier value.
        var allowanceEndDate: Date? = null
        var planDataAllowance: Double? = null
        var totalRemainingData: Double? = null
        var planMinutesAllowance: Int? = null
        var totalRemainingMinutes: Int? = null
        var planTextsAllowance: Int? = null
        var totalRemainingTexts: Int? = null
        while (reader.hasNext()) {
            // A result of -1 leaves the unmatched name unread, so that branch must skip the name
            // before skipping its value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    allowanceEndDate = dateAdapter.fromJson(reader)
                    // Catches an explicit JSON null returned by the Date adapter and reports it
                    // with the reader's path, separately from the case where the key is absent.
                    if (allowanceEndDate == null) {
                        throw JsonErrors.unexpectedNull("allowanceEndDate", "allowanceEndDate", reader)
                    }
                }
                1 -> {
                    planDataAllowance = doubleAdapter.fromJson(reader)
                    if (planDataAllowance == null) {
                        throw JsonErrors.unexpectedNull(
                            "planDataAllowance", "planDataAllowance",
                            reader
                        )
                    }
                }
                2 -> {
                    totalRemainingData = doubleAdapter.fromJson(reader)
                    if (totalRemainingData == null) {
                        throw JsonErrors.unexpectedNull(
                            "totalRemainingData",
                            "totalRemainingData", reader
                        )
                    }
                }
                3 -> {
                    planMinutesAllowance = intAdapter.fromJson(reader)
                    if (planMinutesAllowance == null) {
                        throw JsonErrors.unexpectedNull(
                            "planMinutesAllowance",
                            "planMinutesAllowance", reader
                        )
                    }
                }
                4 -> {
                    totalRemainingMinutes = intAdapter.fromJson(reader)
                    if (totalRemainingMinutes == null) {
                        throw JsonErrors.unexpectedNull(
                            "totalRemainingMinutes",
                            "totalRemainingMinutes", reader
                        )
                    }
                }
                5 -> {
                    planTextsAllowance = intAdapter.fromJson(reader)
                    if (planTextsAllowance == null) {
                        throw JsonErrors.unexpectedNull(
                            "planTextsAllowance", "planTextsAllowance",
                            reader
                        )
                    }
                }
                6 -> {
                    totalRemainingTexts = intAdapter.fromJson(reader)
                    if (totalRemainingTexts == null) {
                        throw JsonErrors.unexpectedNull(
                            "totalRemainingTexts",
                            "totalRemainingTexts", reader
                        )
                    }
                }
            }
        }
        // Required-field checks run after the object is closed and in declaration order, so only
        // the first absent field is reported; an object lacking only totalRemainingTexts is read
        // to the end and then fails at the last check.
        reader.endObject()
        if (allowanceEndDate == null) {
            throw JsonErrors.missingProperty("allowanceEndDate", "allowanceEndDate", reader)
        }
        if (planDataAllowance == null) {
            throw JsonErrors.missingProperty("planDataAllowance", "planDataAllowance", reader)
        }
        // The copied locals carry the smart-cast non-null values into the constructor in parameter
        // order.
        val doubleValue = planDataAllowance
        if (totalRemainingData == null) {
            throw JsonErrors.missingProperty("totalRemainingData", "totalRemainingData", reader)
        }
        val doubleValue1 = totalRemainingData
        if (planMinutesAllowance == null) {
            throw JsonErrors.missingProperty("planMinutesAllowance", "planMinutesAllowance", reader)
        }
        val intValue = planMinutesAllowance
        if (totalRemainingMinutes == null) {
            throw JsonErrors.missingProperty("totalRemainingMinutes", "totalRemainingMinutes", reader)
        }
        val intValue1 = totalRemainingMinutes
        if (planTextsAllowance == null) {
            throw JsonErrors.missingProperty("planTextsAllowance", "planTextsAllowance", reader)
        }
        val intValue2 = planTextsAllowance
        if (totalRemainingTexts == null) {
            throw JsonErrors.missingProperty("totalRemainingTexts", "totalRemainingTexts", reader)
        }
        val intValue3 = totalRemainingTexts
        return AllowancesPayMDto(allowanceEndDate,
            doubleValue, doubleValue1, intValue, intValue1, intValue2,
            intValue3)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: AllowancesPayMDto?) {
        // A null DTO is refused; nullSafe() is needed to write JSON null.
        if (value == null)
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Output key order is fixed as below, independent of the key order seen when reading.
        writer.beginObject()
        writer.name("allowanceEndDate")
        dateAdapter.toJson(writer, value.allowanceEndDate)
        writer.name("planDataAllowance")
        doubleAdapter.toJson(writer, java.lang.Double.valueOf(value.planDataAllowance))
        writer.name("totalRemainingData")
        doubleAdapter.toJson(writer, java.lang.Double.valueOf(value.totalRemainingData))
        writer.name("planMinutesAllowance")
        intAdapter.toJson(writer, java.lang.Integer.valueOf(value.planMinutesAllowance))
        writer.name("totalRemainingMinutes")
        intAdapter.toJson(writer, java.lang.Integer.valueOf(value.totalRemainingMinutes))
        writer.name("planTextsAllowance")
        intAdapter.toJson(writer, java.lang.Integer.valueOf(value.planTextsAllowance))
        writer.name("totalRemainingTexts")
        intAdapter.toJson(writer, java.lang.Integer.valueOf(value.totalRemainingTexts))
        writer.endObject()
    }

    
    override fun toString(): String {
        return CommonHelper.buildString(39, "GeneratedJsonAdapter(AllowancesPayMDto")
    }
}
