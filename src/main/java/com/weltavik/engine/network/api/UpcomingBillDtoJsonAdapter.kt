package com.weltavik.engine.network.api

import com.lansano.otpublishers.headless.Internal.Helper.b_2

import java.util.Date

import nv.i0_2
import nv.s_2
import nv.w_2
import nv.z_2

import pv.e_2

import app.consent6.t_2

class UpcomingBillDtoJsonAdapter(moshi: i0_2) : s_2<UpcomingBillDto>() {
    /**
     * Position in this list is the branch number in b; proRataCharge, upGBill, proRataCredit,
     * extraCharge and creditBalance (5, 6, 7, 8, 10) are the only optional names.
     */
    private val options: t_2 = t_2.D("startDate", "endDate",
            "paymentDate", "paymentAmount", "monthlyCharge", "proRataCharge", "upGBill",
            "proRataCredit", "extraCharge", "balance", "creditBalance", "services",
            "addOn", "discountAmount", "paymentsReceived", "isDirectDebitSetup")
    
    /**
     * Shared by startDate, endDate and paymentDate despite its name.
     */
    private val startDateAdapter: s_2<Date> = moshi.b(Date::class.java, emptySet(),
            "startDate")
    
    /**
     * Used for every non-null Long field, not only paymentAmount.
     */
    private val longAdapter: s_2<Long> = moshi.b(Long::class.javaPrimitiveType,
            emptySet(), "paymentAmount")
    
    /**
     * Object-type Long, so a JSON null is accepted here instead of throwing.
     */
    private val nullableLongAdapter: s_2<Long?> = moshi.b(Long::class.javaObjectType,
            emptySet(), "proRataCharge")
    
    private val booleanAdapter: s_2<Boolean> = moshi.b(Boolean::class.javaPrimitiveType,
            emptySet(), "isDirectDebitSetup")
    
    override fun b(reader: w_2): UpcomingBillDto? {
        reader.g()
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
        while (reader.C()) {
            // -1 is an unlisted name: nothing is set and no error is raised. A repeated key keeps
            // the last value.
            when (reader.a0(options)) {
                -1 -> {
                    reader.b0()
                    reader.c0()
                }
                // A required field present with null throws here; an absent one throws only when
                // the object is built below.
                0 -> startDate = startDateAdapter.b(reader)
                        ?: throw e_2.m("startDate", "startDate", reader)
                1 -> endDate = startDateAdapter.b(reader)
                        ?: throw e_2.m("endDate", "endDate", reader)
                2 -> paymentDate = startDateAdapter.b(reader)
                        ?: throw e_2.m("paymentDate", "paymentDate", reader)
                3 -> paymentAmount = longAdapter.b(reader)
                        ?: throw e_2.m("paymentAmount", "paymentAmount", reader)
                4 -> monthlyCharge = longAdapter.b(reader)
                        ?: throw e_2.m("monthlyCharge", "monthlyCharge", reader)
                // No null check on optional fields: an explicit null and a missing key both leave
                // the value null.
                5 -> proRataCharge = nullableLongAdapter.b(reader)
                6 -> upGBill = nullableLongAdapter.b(reader)
                7 -> proRataCredit = nullableLongAdapter.b(reader)
                8 -> extraCharge = nullableLongAdapter.b(reader)
                9 -> balance = longAdapter.b(reader)
                        ?: throw e_2.m("balance", "balance", reader)
                10 -> creditBalance = nullableLongAdapter.b(reader)
                11 -> services = longAdapter.b(reader)
                        ?: throw e_2.m("services", "services", reader)
                12 -> addOn = longAdapter.b(reader) ?: throw e_2.m("addOn", "addOn", reader)
                13 -> discountAmount = longAdapter.b(reader)
                        ?: throw e_2.m("discountAmount", "discountAmount", reader)
                14 -> paymentsReceived = longAdapter.b(reader)
                        ?: throw e_2.m("paymentsReceived", "paymentsReceived", reader)
                15 -> isDirectDebitSetup = booleanAdapter.b(reader)
                        ?: throw e_2.m("isDirectDebitSetup", "isDirectDebitSetup", reader)
            }
        }
        reader.n()
        // Required fields are checked in constructor argument order, so the first missing one in
        // that order is reported.
        return UpcomingBillDto(startDate = startDate ?: throw e_2.g("startDate", "startDate",
                reader), endDate = endDate ?: throw e_2.g("endDate", "endDate", reader),
                paymentDate = paymentDate ?: throw e_2.g("paymentDate", "paymentDate", reader),
                paymentAmount = paymentAmount ?: throw e_2.g("paymentAmount", "paymentAmount", reader),
                monthlyCharge = monthlyCharge ?: throw e_2.g("monthlyCharge", "monthlyCharge", reader),
                proRataCharge = proRataCharge, upGBill = upGBill, proRataCredit = proRataCredit,
                extraCharge = extraCharge, balance = balance ?: throw e_2.g("balance", "balance", reader),
                creditBalance = creditBalance, services = services ?: throw e_2.g("services", "services", reader),
                addOn = addOn ?: throw e_2.g("addOn", "addOn", reader),
                discountAmount = discountAmount ?: throw e_2.g("discountAmount", "discountAmount", reader),
                paymentsReceived = paymentsReceived ?: throw e_2.g("paymentsReceived", "paymentsReceived", reader),
                isDirectDebitSetup = isDirectDebitSetup ?: throw e_2.g("isDirectDebitSetup",
                        "isDirectDebitSetup", reader))
    }
    
    /**
     * Null input throws; optional fields are passed on even when null, and key order is fixed.
     */
    override fun e(writer: z_2, value_: UpcomingBillDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.x("startDate")
        startDateAdapter.e(writer, value_.startDate)
        writer.x("endDate")
        startDateAdapter.e(writer, value_.endDate)
        writer.x("paymentDate")
        startDateAdapter.e(writer, value_.paymentDate)
        writer.x("paymentAmount")
        longAdapter.e(writer, value_.paymentAmount)
        writer.x("monthlyCharge")
        longAdapter.e(writer, value_.monthlyCharge)
        writer.x("proRataCharge")
        nullableLongAdapter.e(writer, value_.proRataCharge)
        writer.x("upGBill")
        nullableLongAdapter.e(writer, value_.upGBill)
        writer.x("proRataCredit")
        nullableLongAdapter.e(writer, value_.proRataCredit)
        writer.x("extraCharge")
        nullableLongAdapter.e(writer, value_.extraCharge)
        writer.x("balance")
        longAdapter.e(writer, value_.balance)
        writer.x("creditBalance")
        nullableLongAdapter.e(writer, value_.creditBalance)
        writer.x("services")
        longAdapter.e(writer, value_.services)
        writer.x("addOn")
        longAdapter.e(writer, value_.addOn)
        writer.x("discountAmount")
        longAdapter.e(writer, value_.discountAmount)
        writer.x("paymentsReceived")
        longAdapter.e(writer, value_.paymentsReceived)
        writer.x("isDirectDebitSetup")
        booleanAdapter.e(writer, value_.isDirectDebitSetup)
        writer.l()
    }
    
    override fun toString(): String = b_2.l(37, "GeneratedJsonAdapter(UpcomingBillDto)")
}
