/*
 * Describes an upcoming bill: period and payment dates, amounts as Long, and a direct-debit flag.
 * Five amounts are nullable; the rest are required.
 */
package com.weltavik.engine.network.api

import java.util.Date

import com.squareup.moshi.JsonClass as t_2

@t_2(generateAdapter = true)
data class UpcomingBillDto(
    val startDate: Date,
    val endDate: Date,
    val paymentDate: Date,
    val paymentAmount: Long,
    val monthlyCharge: Long,
    val proRataCharge: Long?,
    val upGBill: Long?,
    val proRataCredit: Long?,
    val extraCharge: Long?,
    val balance: Long,
    val creditBalance: Long?,
    val services: Long,
    val addOn: Long,
    val discountAmount: Long,
    val paymentsReceived: Long,
    val isDirectDebitSetup: Boolean,
)
