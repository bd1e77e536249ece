/*
 * Carries the plan allowance and remaining amount for data, minutes and texts, plus an end date
 * and renewal flag, as one AllowanceState.
 */
package app.dashboard2

import java.util.Date

data class AllowancePayGItem(
    val allowanceEndDate: Date,
    val planDataAllowance: Double,
    val totalRemainingData: Double,
    val planMinutesAllowance: Int,
    val totalRemainingMinutes: Int,
    val planTextsAllowance: Int,
    val totalRemainingTexts: Int,
    val autoRenewal: Boolean
) : AllowanceState()
