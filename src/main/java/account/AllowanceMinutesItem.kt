/*
 * Holds a minutes allowance's end date, renewal flag, plan minutes and remaining minutes as a
 * TimedValue.
 */
package account

import java.util.Date

data class AllowanceMinutesItem(
    val allowanceEndDate: Date,
    val willRenew: Boolean,
    val planMinutesAllowance: Int,
    val totalRemainingMinutes: Int
) : TimedValue() {
    /**
     * The end date is the timestamp this item gives TimedValue.
     */
    override fun getTimestamp() = allowanceEndDate
    override fun isExpired(): Boolean = willRenew
}
