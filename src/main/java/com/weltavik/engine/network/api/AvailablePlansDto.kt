/*
 * Groups a required flag and plan list with optional fixed-price dates and payMData.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class AvailablePlansDto(
    val cpiDisclaimer: Boolean,
    val fixedPriceDates: List<LocalDate>?,
    val payMData: PayMDataDto?,
    val plans: List<AvailablePlanDto>,
)
