/*
 * Holds a package change date, billing cycle days remaining and four Long amounts for a prorated
 * charge.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class ProRatedChargeDto(
    val packageChangeDate: LocalDate,
    val billingCycleDaysRemaining: Int,
    val previousPackageCost: Long,
    val newPackageCost: Long,
    val averageBilledAmount: Long,
    val proratedChargeAmount: Long,
)
