/*
 * Holds one allowance record read from JSON: end date, plan data, minute and text allowances, and
 * what remains of each.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class AllowancesPayMDto(
    val allowanceEndDate: Date,
    val planDataAllowance: Double,
    val totalRemainingData: Double,
    val planMinutesAllowance: Int,
    val totalRemainingMinutes: Int,
    val planTextsAllowance: Int,
    val totalRemainingTexts: Int
)
