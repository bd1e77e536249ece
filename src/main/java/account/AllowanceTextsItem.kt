/*
 * Holds a texts allowance's end date, renewal flag, plan texts and remaining texts as a
 * TimedValue.
 */
package account

import java.util.Date

data class AllowanceTextsItem(
    val allowanceEndDate: Date,
    val willRenew: Boolean,
    val planTextsAllowance: Int,
    val totalRemainingTexts: Int
) : TimedValue() {
    override fun getTimestamp() = allowanceEndDate
    override fun isExpired(): Boolean = willRenew
}
