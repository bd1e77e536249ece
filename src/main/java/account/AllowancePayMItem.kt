/*
 * Holds one period's data, minutes and texts allowances with their remaining amounts, ending on
 * allowanceEndDate.
 */
package account

import java.util.Date

data class AllowancePayMItem(
    val allowanceEndDate: Date,
    val planDataAllowance: Double,
    val totalRemainingData: Double,
    val planMinutesAllowance: Int,
    val totalRemainingMinutes: Int,
    val planTextsAllowance: Int,
    val totalRemainingTexts: Int
)
