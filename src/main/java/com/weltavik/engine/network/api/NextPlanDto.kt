/*
 * Holds the next plan's start date, call, text and data allowances, and price.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class NextPlanDto(
    val startDate: Date,
    val callAllowance: Int,
    val textAllowance: Int,
    val dataAllowance: Double,
    val price: Long
)
