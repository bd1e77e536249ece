/*
 * Holds a data allowance's end date, renewal flag, plan size and remaining data as a TimedValue.
 */
package account

import java.util.Date

data class AllowanceDataItem(
    val allowanceEndDate: Date,
    val willRenew: Boolean,
    val planDataAllowance: Double,
    val totalRemainingData: Double
) : TimedValue() {
    /**
     * The end date is the timestamp this item gives TimedValue.
     */
    override fun getTimestamp() = allowanceEndDate
    override fun isExpired(): Boolean = willRenew
}
