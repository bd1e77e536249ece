/*
 * Converts AllowancesPayGItemDto to and from a JSON object with Moshi. The constructor fetches one
 * shared adapter per value type from the given Moshi instance. fromJson walks the object's keys,
 * matches each against options by index and hands the value to the adapter for that type. Only
 * then does it require all eight fields before building the DTO. toJson rejects a null DTO and
 * writes all eight fields in a fixed order, and unknown keys are skipped on read, so extra JSON
 * fields do no harm.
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

class AllowancesPayGItemDtoJsonAdapter(moshi: Moshi): JsonAdapter<AllowancesPayGItemDto>() {
    /**
     * The position of each key here is the index that selectName returns and that the when
     * branches in fromJson test, so adding, removing or reordering a name means renumbering those
     * branches.
     */
    val options: Dispatcher = Dispatcher.of("allowanceEndDate", "planDataAllowance", "totalRemainingData", "planMinutesAllowance", "totalRemainingMinutes", "planTextsAllowance", "totalRemainingTexts", "autoRenewal")
    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi passed in must have one
     * registered or this lookup throws and the adapter cannot be built.
     */
    val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(), "allowanceEndDate")
    /**
     * One double adapter serves both data fields; it rejects JSON null when reading, and when
     * writing it refuses NaN or infinite values unless the writer is lenient.
     */
    val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(), "planDataAllowance")
    /**
     * Shared by all four minute and text fields; it reads with nextInt, so a value such as 1.5 or
     * 3000000000 fails instead of being truncated or wrapped.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "planMinutesAllowance")
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "autoRenewal")

    
    /**
     * The reader must be positioned at an object; a JSON null there fails in beginObject, so
     * callers that accept null should use nullSafe().
     */
    override fun fromJson(reader: JsonReader): AllowancesPayGItemDto {
        reader.beginObject()
        // Each field starts as null, meaning not seen yet; a key that appears twice simply
        // overwrites the earlier value.
        var allowanceEndDate: Date? = null
        var planDataAllowance: Double? = null
        var totalRemainingData: Double? = null
        var planMinutesAllowance: Int? = null
        var totalRemainingMinutes: Int? = null
        var planTextsAllowance: Int? = null
        var totalRemainingTexts: Int? = null
        var autoRenewal: Boolean? = null
        while (reader.hasNext())
        {
            // selectName returns the key's position in options, or -1 without consuming the name
            // when the key is not listed, which is why the -1 branch calls skipName before
            // skipValue.
            when (reader.selectName(options))
            {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    allowanceEndDate = dateAdapter.fromJson(reader)
                    // A null here means the JSON held an explicit null for this key, which is
                    // reported as an unexpected null with the reader's path rather than as a
                    // missing field.
                    if (allowanceEndDate == null)
                    throw JsonErrors.unexpectedNull("allowanceEndDate", "allowanceEndDate", reader)
                }
                1 -> {
                    planDataAllowance = doubleAdapter.fromJson(reader)
                    if (planDataAllowance == null)
                    throw JsonErrors.unexpectedNull("planDataAllowance", "planDataAllowance", reader)
                }
                2 -> {
                    totalRemainingData = doubleAdapter.fromJson(reader)
                    if (totalRemainingData == null)
                    throw JsonErrors.unexpectedNull("totalRemainingData", "totalRemainingData", reader)
                }
                3 -> {
                    planMinutesAllowance = intAdapter.fromJson(reader)
                    if (planMinutesAllowance == null)
                    throw JsonErrors.unexpectedNull("planMinutesAllowance", "planMinutesAllowance", reader)
                }
                4 -> {
                    totalRemainingMinutes = intAdapter.fromJson(reader)
                    if (totalRemainingMinutes == null)
                    throw JsonErrors.unexpectedNull("totalRemainingMinutes", "totalRemainingMinutes", reader)
                }
                5 -> {
                    planTextsAllowance = intAdapter.fromJson(reader)
                    if (planTextsAllowance == null)
                    throw JsonErrors.unexpectedNull("planTextsAllowance", "planTextsAllowance", reader)
                }
                6 -> {
                    totalRemainingTexts = intAdapter.fromJson(reader)
                    if (totalRemainingTexts == null)
                    throw JsonErrors.unexpectedNull("totalRemainingTexts", "totalRemainingTexts", reader)
                }
                7 -> {
                    autoRenewal = booleanAdapter.fromJson(reader)
                    if (autoRenewal == null)
                    throw JsonErrors.unexpectedNull("autoRenewal", "autoRenewal", reader)
                }
            }

        }
        // Presence checks run only after the whole object is consumed and in declaration order, so
        // an object missing both planDataAllowance and autoRenewal reports only planDataAllowance.
        reader.endObject()
        if (allowanceEndDate == null)
        throw JsonErrors.missingProperty("allowanceEndDate", "allowanceEndDate", reader)
        if (planDataAllowance == null)
        throw JsonErrors.missingProperty("planDataAllowance", "planDataAllowance", reader)
        // These copies hold the smart-cast non-null values that are passed to the constructor in
        // its parameter order.
        val doubleValue = planDataAllowance
        if (totalRemainingData == null)
        throw JsonErrors.missingProperty("totalRemainingData", "totalRemainingData", reader)
        val doubleValue1 = totalRemainingData
        if (planMinutesAllowance == null)
        throw JsonErrors.missingProperty("planMinutesAllowance", "planMinutesAllowance", reader)
        val intValue = planMinutesAllowance
        if (totalRemainingMinutes == null)
        throw JsonErrors.missingProperty("totalRemainingMinutes", "totalRemainingMinutes", reader)
        val intValue1 = totalRemainingMinutes
        if (planTextsAllowance == null)
        throw JsonErrors.missingProperty("planTextsAllowance", "planTextsAllowance", reader)
        val intValue2 = planTextsAllowance
        if (totalRemainingTexts == null)
        throw JsonErrors.missingProperty("totalRemainingTexts", "totalRemainingTexts", reader)
        val intValue3 = totalRemainingTexts
        if (autoRenewal == null)
        throw JsonErrors.missingProperty("autoRenewal", "autoRenewal", reader)
        val booleanValue = autoRenewal
        return AllowancesPayGItemDto(allowanceEndDate, doubleValue, doubleValue1, intValue, intValue1, intValue2, intValue3, booleanValue)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: AllowancesPayGItemDto?) {
        // Writing a null DTO throws; wrap this adapter with nullSafe() to emit JSON null instead.
        if (value == null)
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Fields are always written in this fixed order, whatever order they arrived in when read.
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
        writer.name("autoRenewal")
        booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(value.autoRenewal))
        writer.endObject()
    }
    
    override fun toString(): String {
        return CommonHelper.buildString(43, "GeneratedJsonAdapter(AllowancesPayGItemDto")
    }
}
