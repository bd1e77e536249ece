/*
 * Holds a plan's id, start and end dates, call, text and data allowances, price and an optional
 * PayGDataDto.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class CurrentPlanDataDto(
    val planId: String,
    val startDate: Date,
    val endDate: Date,
    val callAllowance: Int,
    val textAllowance: Int,
    val dataAllowance: Double,
    val price: Long,
    val payGData: PayGDataDto?
)
