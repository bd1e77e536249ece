/*
 * Holds one allowance record read from JSON: end date, data, minute and text allowances with what
 * remains of each, and an auto-renewal flag.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class AllowancesPayGItemDto(
    val allowanceEndDate: Date,
    val planDataAllowance: Double,
    val totalRemainingData: Double,
    val planMinutesAllowance: Int,
    val totalRemainingMinutes: Int,
    val planTextsAllowance: Int,
    val totalRemainingTexts: Int,
    val autoRenewal: Boolean
)
