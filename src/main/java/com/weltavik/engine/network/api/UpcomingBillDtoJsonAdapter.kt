/*
 * Reads and writes UpcomingBillDto as a JSON object through Moshi. Four shared child adapters
 * cover every field: one for Date, one for non-null Long, one for nullable Long and one for
 * Boolean. fromJson fills a nullable local per field while scanning keys, then enforces the
 * required fields in the constructor call. toJson writes all sixteen keys in the order of the
 * options list. The split between longAdapter and nullableLongAdapter decides whether a field may
 * be null, so it must agree with the nullability declared on UpcomingBillDto.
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

class UpcomingBillDtoJsonAdapter(moshi: i0_2) : s_2<UpcomingBillDto>() {
    /**
     * Index order here drives the when branches in fromJson, from 0 for startDate to 15 for
     * isDirectDebitSetup; inserting a name in the middle shifts every later index.
     */
    private val options: t_2 = t_2.of("startDate", "endDate",
            "paymentDate", "paymentAmount", "monthlyCharge", "proRataCharge", "upGBill",
            "proRataCredit", "extraCharge", "balance", "creditBalance", "services",
            "addOn", "discountAmount", "paymentsReceived", "isDirectDebitSetup")
    
    /**
     * Shared by all three date fields despite its name; the Moshi instance must already provide a
     * Date adapter or this lookup fails when the adapter is built.
     */
    private val startDateAdapter: s_2<Date> = moshi.adapter(Date::class.java, emptySet(),
            "startDate")
    
    /**
     * Serves every required amount: paymentAmount, monthlyCharge, balance, services, addOn,
     * discountAmount and paymentsReceived.
     */
    private val longAdapter: s_2<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "paymentAmount")
    
    /**
     * Resolved from the boxed Long type, so a JSON null reads back as null; used for
     * proRataCharge, upGBill, proRataCredit, extraCharge and creditBalance.
     */
    private val nullableLongAdapter: s_2<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "proRataCharge")
    
    private val booleanAdapter: s_2<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isDirectDebitSetup")
    
    /**
     * Returns a fully built DTO or throws; it never returns null despite the nullable return type.
     */
    override fun fromJson(reader: w_2): UpcomingBillDto? {
        reader.beginObject()
        var startDate: Date? = null
        var endDate: Date? = null
        var paymentDate: Date? = null
        var paymentAmount: Long? = null
        var monthlyCharge: Long? = null
        var proRataCharge: Long? = null
        var upGBill: Long? = null
        var proRataCredit: Long? = null
        var extraCharge: Long? = null
        var balance: Long? = null
        var creditBalance: Long? = null
        var services: Long? = null
        var addOn: Long? = null
        var discountAmount: Long? = null
        var paymentsReceived: Long? = null
        var isDirectDebitSetup: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their value, nested or not, so extra
                    // keys do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // Required fields throw as soon as an explicit null appears, and a key sent twice
                // keeps its last value.
                0 -> startDate = startDateAdapter.fromJson(reader)
                        ?: throw e_2.unexpectedNull("startDate", "startDate", reader)
                1 -> endDate = startDateAdapter.fromJson(reader)
                        ?: throw e_2.unexpectedNull("endDate", "endDate", reader)
                2 -> paymentDate = startDateAdapter.fromJson(reader)
                        ?: throw e_2.unexpectedNull("paymentDate", "paymentDate", reader)
                3 -> paymentAmount = longAdapter.fromJson(reader)
                        ?: throw e_2.unexpectedNull("paymentAmount", "paymentAmount", reader)
                4 -> monthlyCharge = longAdapter.fromJson(reader)
                        ?: throw e_2.unexpectedNull("monthlyCharge", "monthlyCharge", reader)
                // Nullable amounts accept null and absence alike, so the resulting DTO cannot tell
                // the two apart.
                5 -> proRataCharge = nullableLongAdapter.fromJson(reader)
                6 -> upGBill = nullableLongAdapter.fromJson(reader)
                7 -> proRataCredit = nullableLongAdapter.fromJson(reader)
                8 -> extraCharge = nullableLongAdapter.fromJson(reader)
                9 -> balance = longAdapter.fromJson(reader)
                        ?: throw e_2.unexpectedNull("balance", "balance", reader)
                10 -> creditBalance = nullableLongAdapter.fromJson(reader)
                11 -> services = longAdapter.fromJson(reader)
                        ?: throw e_2.unexpectedNull("services", "services", reader)
                12 -> addOn = longAdapter.fromJson(reader) ?: throw e_2.unexpectedNull("addOn", "addOn", reader)
                13 -> discountAmount = longAdapter.fromJson(reader)
                        ?: throw e_2.unexpectedNull("discountAmount", "discountAmount", reader)
                14 -> paymentsReceived = longAdapter.fromJson(reader)
                        ?: throw e_2.unexpectedNull("paymentsReceived", "paymentsReceived", reader)
                15 -> isDirectDebitSetup = booleanAdapter.fromJson(reader)
                        ?: throw e_2.unexpectedNull("isDirectDebitSetup", "isDirectDebitSetup", reader)
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so the first absent one is reported: an
        // object holding only startDate fails on endDate. The five nullable amounts stay null when
        // absent.
        return UpcomingBillDto(startDate = startDate ?: throw e_2.missingProperty("startDate", "startDate",
                reader), endDate = endDate ?: throw e_2.missingProperty("endDate", "endDate", reader),
                paymentDate = paymentDate ?: throw e_2.missingProperty("paymentDate", "paymentDate", reader),
                paymentAmount = paymentAmount ?: throw e_2.missingProperty("paymentAmount", "paymentAmount", reader),
                monthlyCharge = monthlyCharge ?: throw e_2.missingProperty("monthlyCharge", "monthlyCharge", reader),
                proRataCharge = proRataCharge, upGBill = upGBill, proRataCredit = proRataCredit,
                extraCharge = extraCharge, balance = balance ?: throw e_2.missingProperty("balance", "balance", reader),
                creditBalance = creditBalance, services = services ?: throw e_2.missingProperty("services", "services", reader),
                addOn = addOn ?: throw e_2.missingProperty("addOn", "addOn", reader),
                discountAmount = discountAmount ?: throw e_2.missingProperty("discountAmount", "discountAmount", reader),
                paymentsReceived = paymentsReceived ?: throw e_2.missingProperty("paymentsReceived", "paymentsReceived", reader),
                isDirectDebitSetup = isDirectDebitSetup ?: throw e_2.missingProperty("isDirectDebitSetup",
                        "isDirectDebitSetup", reader))
    }
    
    override fun toJson(writer: z_2, value_: UpcomingBillDto?) {
        // A null DTO is refused instead of being emitted as JSON null; wrap this adapter with
        // nullSafe() for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startDate")
        startDateAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        startDateAdapter.toJson(writer, value_.endDate)
        writer.name("paymentDate")
        startDateAdapter.toJson(writer, value_.paymentDate)
        writer.name("paymentAmount")
        longAdapter.toJson(writer, value_.paymentAmount)
        writer.name("monthlyCharge")
        longAdapter.toJson(writer, value_.monthlyCharge)
        // Nullable amounts are still named here; whether a null value keeps its key in the output
        // follows the writer's serializeNulls setting.
        writer.name("proRataCharge")
        nullableLongAdapter.toJson(writer, value_.proRataCharge)
        writer.name("upGBill")
        nullableLongAdapter.toJson(writer, value_.upGBill)
        writer.name("proRataCredit")
        nullableLongAdapter.toJson(writer, value_.proRataCredit)
        writer.name("extraCharge")
        nullableLongAdapter.toJson(writer, value_.extraCharge)
        writer.name("balance")
        longAdapter.toJson(writer, value_.balance)
        writer.name("creditBalance")
        nullableLongAdapter.toJson(writer, value_.creditBalance)
        writer.name("services")
        longAdapter.toJson(writer, value_.services)
        writer.name("addOn")
        longAdapter.toJson(writer, value_.addOn)
        writer.name("discountAmount")
        longAdapter.toJson(writer, value_.discountAmount)
        writer.name("paymentsReceived")
        longAdapter.toJson(writer, value_.paymentsReceived)
        writer.name("isDirectDebitSetup")
        booleanAdapter.toJson(writer, value_.isDirectDebitSetup)
        writer.endObject()
    }
    
    override fun toString(): String = b_2.l(37, "GeneratedJsonAdapter(UpcomingBillDto)")
}
